/*
 * Lets the user pick photos from the device's albums. An async media-store scan fills the album
 * list when it finishes; its listener ignores its argument and reads
 * VeriablesConstant.mediaBucket. Tapping an album shows one reused PhotoGridFragment with that
 * album's items. Each photo the grid reports is appended to mData, which the horizontal
 * RecyclerView below shows with delete icons. The OK button turns mData into Uris for choseClick.
 * The thumbnail loader is started in onCreate and onStart and shut down in onStop and onDestroy.
 */
package com.norretia.puzzle.bao_1.activitys;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norretia.puzzle.R;
import com.norretia.puzzle.bao_1.adapters.BucketListAdapter;
import com.norretia.puzzle.bao_1.asyncs.AsyncMediaDbScanExecutor;
import com.norretia.puzzle.bao_1.asyncs.AsyncThumbnailLoader;
import com.norretia.puzzle.bao_1.gestures.VeriablesConstant;
import com.norretia.puzzle.bao_1.interfaces.OnMediaDbScanListener;
import com.norretia.puzzle.bao_1.others.MediaBucket;
import com.norretia.puzzle.bao_1.others.MediaDbScan;
import com.norretia.puzzle.bao_1.others.MediaItem;
import com.norretia.puzzle.bao_1.photos.PhotoGridFragment;
import com.norretia.puzzle.ui.img.ImgChoseAdapter;
import com.norretia.puzzle.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 多选图片界面
 */
public class MultiPhotoSelectorActivity extends FragmentActivityTemplate implements PhotoGridFragment.OnPhotoItemSelected{
    /**
     * Gets its adapter only in onScanFinish, so until a non-null scan result arrives the list has
     * no adapter.
     */
    ListView listView1;
    BucketListAdapter adapter;
    /**
     * Created on the first album tap and then reused, being hidden and shown rather than replaced.
     */
    PhotoGridFragment gridFragment;

    // 选择提示文字的格式
    String confirm;

    // 确定按钮
    ImageView btOK;

    // 声明返回按钮变量
    ImageView btBack;

    // 声明图片集合
    private List<MediaItem> mData = new ArrayList<>();

    // 声明标题
    TextView tx_title;

    // 声明图片个数变量
    TextView tvChose;

    //声明中间文字
    TextView tx_middle;

    // 声明选中图片回显控件
    RecyclerView recyclerView;

    // 最多选择数量
    int max = 9;

    // 最少选择数量
    int min = 1;

    // 是否以单选模式操作
    boolean single = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_ps_multi_selector);
        AsyncThumbnailLoader.initThumbLoader();
        listView1 = findViewById(R.id.listView1);
        btOK = findViewById(R.id.btOK);

        // single is read once here, so the value it has at creation picks the format string used
        // until setMaxPickPhotos picks it again.
        if (single) {
            confirm = getResources().getString(R.string.photo_selected_single);
        } else {
            confirm = getResources().getString(R.string.photo_selected);
        }
        tx_middle = findViewById(R.id.tx_middle);
        tvChose = findViewById(R.id.tx_chose);
        //初始化中间文字
        tx_middle.setText(String.format(confirm,min,max));
        tvChose.setText("0");
        // Builds the Uris in the order the photos were picked, one per entry in mData, so a photo
        // picked twice appears twice.
        btOK.setOnClickListener(v -> {
            List<Uri> list = new ArrayList<>();
            for (MediaItem item:mData){
                list.add(item.getImgUri());
            }
            choseClick(list);
        });
        //--------------load the bucket through mediastore
        AsyncMediaDbScanExecutor.initThumbLoader(this,new MediaDbScan());
        AsyncMediaDbScanExecutor.getInstance().setOnMediaDbScanListener(new MultiPhotoSelectorActivity.ScanFinishShutdownListener());
        AsyncMediaDbScanExecutor.getInstance().execute();
        //---------------------------------
        tx_title = findViewById(R.id.tx_title);
        btBack = findViewById(R.id.btBack);
        btBack.setOnClickListener(new BackClickListener());
        recyclerView = findViewById(R.id.recycler_view);
        listView1.setOnItemClickListener(new BucketItemClickListener());

        // 初始化重新选择图片回显
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // 设置为横向
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        ImgChoseAdapter selectorAdapter = new ImgChoseAdapter(R.layout.selector_item_view,mData);
        recyclerView.setAdapter(selectorAdapter);
        selectorAdapter.addChildClickViewIds(R.id.delete_icon);
        // mData is the same list the chip adapter displays, so removing by position and then
        // notifying is enough to refresh it. The count label follows the new size, and the hint is
        // re-formatted with unchanged min and max.
        selectorAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            mData.remove(position);
            selectorAdapter.notifyDataSetChanged();
            tvChose.setText(""+mData.size());
            tx_middle.setText(String.format(confirm,min,max));
        });
    }

    /** 处理媒体数据库查询完成事件 */
    private void onScanFinish(MediaBucket buckets) {
        if (buckets != null)
        {
            adapter = new BucketListAdapter(this);
            if (listView1 != null) adapter.setListView(listView1);
            adapter.setBuckets(buckets);
            listView1.setAdapter(adapter);
        }
        else
        {
            ToastUtil.showShortToast("没有图片");
        }
    }

    @Override
    protected void onDestroy()
    {
        AsyncThumbnailLoader.shutdownThumbLoder();
        if (adapter != null) adapter.dispose();
        adapter = null;
        if (gridFragment != null) gridFragment.clearBitmapMemory();
        gridFragment = null;

        super.onDestroy();
    }

    @Override
    protected void onStart()
    {
        // Paired with the shutdown in onStop; on first launch this follows the init already done
        // in onCreate.
        AsyncThumbnailLoader.initThumbLoader();
        super.onStart();
    }

    @Override
    protected void onStop()
    {
        AsyncThumbnailLoader.shutdownThumbLoder();
        super.onStop();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without adding items, so the menu is empty.
        return true;
    }

    /** listener for the selected bucket */
    class BucketItemClickListener implements AdapterView.OnItemClickListener
    {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            if (gridFragment == null)
            {
                List<MediaItem> photoItems = (List<MediaItem>) adapter.getItem(position);
                gridFragment = new PhotoGridFragment();
                gridFragment.setContext(MultiPhotoSelectorActivity.this);
                gridFragment.setOnPhotoItemSelected(MultiPhotoSelectorActivity.this);
                gridFragment.setDisplayData(photoItems, false);
                getSupportFragmentManager().beginTransaction().add(R.id.container, gridFragment).commitAllowingStateLoss();
            }
            else
            {
                gridFragment.clearBitmapMemory();

                List<MediaItem> photoItems = (List<MediaItem>) adapter.getItem(position);
                gridFragment.setContext(MultiPhotoSelectorActivity.this);
                gridFragment.setDisplayData(photoItems, true);
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.show(gridFragment);
                transaction.commitAllowingStateLoss();
            }
            tx_title.setText(adapter.getBuckDisName(position));
            listView1.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The hint is formatted with the parameter before it is stored, and the count label is reset
     * to "0" while mData is left as it is.
     */
    public void setMaxPickPhotos(int max){
        //设置选中图片显示集合
        if (single) {
            confirm = getResources().getString(R.string.photo_selected_single);
        } else {
            confirm = getResources().getString(R.string.photo_selected);
        }
        tx_middle.setText(String.format(confirm,min,max));
        tvChose.setText("0");
        this.max = max;
    }

    /**
     * Only stores the value; the hint shows it the next time it is re-formatted.
     */
    public void setMinPickPhotos(int min){
        this.min = min;
    }

    /**
     * Takes effect only when confirm is chosen again, in onCreate or setMaxPickPhotos.
     */
    public void isSingle(boolean isSingle){
       this.single = isSingle;
    }

    //初始化后退按钮点击事件
    class BackClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Without a grid this is a normal back. If the grid is showing, it is hidden and the
            // album title is restored. If the grid is already hidden, or the list is GONE, the
            // activity finishes.
            if (gridFragment == null) onBackPressed();
            else
            {
                if (listView1.getVisibility() == View.GONE) finish();
                else if (!gridFragment.isHidden())
                {
                    tx_title.setText(getResources().getString(R.string.lib_album));

                    //重新选择图片点击返回，需要重新进行切换
                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                    gridFragment.clearBitmapMemory();
                    gridFragment.setContext(MultiPhotoSelectorActivity.this);
                    transaction.hide(gridFragment);
                    transaction.commitAllowingStateLoss();
                    listView1.setVisibility(View.VISIBLE);
                }
                else finish();
            }
        }
    }

    /**
     * Same as ScanFinishShutdownListener but leaves the scan executor running.
     */
    class ScanFinishListener implements OnMediaDbScanListener
    {
        @Override
        public void onMediaDbScanFinish(MediaBucket bucket) {onScanFinish(VeriablesConstant.mediaBucket); dismissProcessDialog();}
    }

    class ScanFinishShutdownListener implements OnMediaDbScanListener
    {
        @Override
        public void onMediaDbScanFinish(MediaBucket bucket)
        {onScanFinish(VeriablesConstant.mediaBucket); AsyncMediaDbScanExecutor.shutdownThumbLoder(); dismissProcessDialog();}
    }


    @Override
    public void photoItemSelected(MediaItem item, View v) {
        //图片选中点击事件
        mData.add(item);
        recyclerView.getAdapter().notifyDataSetChanged();
        tvChose.setText(""+mData.size());
        tx_middle.setText(String.format(confirm,min,max));
    }

    /**
     * Receives one Uri per selected photo, in pick order, from the OK button.
     */
    public void choseClick(List<Uri> list){

    }

    public Context getMyContext(){
        return this;
    }
}
