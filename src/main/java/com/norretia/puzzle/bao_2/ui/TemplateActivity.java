/*
 * Shows a grid of collage templates, or frame images when the incoming intent asks for them, and
 * lets the user filter them by how many photos a template holds. initHeaderView loads the full
 * list once. initData filters it into the shown list and attaches a fresh adapter. A tap stores
 * the position and opens the gallery. onActivityResult writes the chosen paths into that
 * template's photo items, hands the paths, count and index to a detail screen, and then closes
 * this screen.
 */
package com.norretia.puzzle.bao_2.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norretia.puzzle.R;
import com.norretia.puzzle.bao_2.model.TemplateItem;
import com.norretia.puzzle.bao_2.template.PhotoItem;
import com.norretia.puzzle.bao_2.utils.TemplateImageUtils;
import com.norretia.puzzle.bao_2.utils.frame.FrameImageUtils;
import com.norretia.puzzle.base.BaseActivity;
import com.norretia.puzzle.ui.template.TemplateAdapter;
import com.norretia.puzzle.util.FileUtil;
import com.norretia.puzzle.util.GlideEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;

import java.util.ArrayList;
import java.util.List;

public class TemplateActivity extends BaseActivity {
    @BindView(R.id.img_all)
    ImageView imgAll;
    @BindView(R.id.img_1)
    ImageView img1;
    @BindView(R.id.img_2)
    ImageView img2;
    @BindView(R.id.img_3)
    ImageView img3;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Templates currently shown; adapter positions and mSelectedTemplateIndex index into this
     * list, so it must stay unchanged between a tap and the gallery result.
     */
    private List<TemplateItem> mTemplateItemList = new ArrayList<>();
    /**
     * Every loaded template, the source that initData filters from.
     */
    private List<TemplateItem> mAllTemplateItemList = new ArrayList<>();
    /**
     * Read from the incoming intent; it chooses frame images over default templates, and later
     * FrameDetailActivity over TemplateDetailActivity.
     */
    private boolean mFrameImages = false;
    /**
     * Intent keys: the first is also read from the incoming intent, and all four are written on
     * the intent for the detail screen.
     */
    public  static  final String EXTRA_IS_FRAME_IMAGE = "frameImage";
    public static final String EXTRA_IMAGE_PATHS = "imagePaths";
    public static final String EXTRA_IMAGE_IN_TEMPLATE_COUNT = "imageInTemplateCount";
    public static final String EXTRA_SELECTED_TEMPLATE_INDEX = "selectedTemplateIndex";
    /**
     * Photo count used as the filter; 0 means no filter (the All button).
     */
    private int mImageInTemplateCount = 0;
    /**
     * Position of the tapped template in mTemplateItemList, read back once the gallery returns.
     */
    private int mSelectedTemplateIndex = 0;

    @Override
    protected void initHeaderView(Bundle savedInstanceState) {
        // Four templates per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this,4));
        mFrameImages = getIntent().getBooleanExtra(EXTRA_IS_FRAME_IMAGE,false);
        // The argument is true for default templates, so a frame request passes false.
        if (mFrameImages){
            loadFrameImages(false);
        }else {
            loadFrameImages(true);
        }

    }

    @Override
    protected void setData() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void loadData() {

    }

    private void loadFrameImages(boolean loadDefaultTemplates) {
        // Clearing first makes a repeated call replace the list rather than append to it.
        mAllTemplateItemList.clear();
        if (loadDefaultTemplates){
            mAllTemplateItemList.addAll(TemplateImageUtils.loadTemplates());
        }else {
            List<TemplateItem> frameItems = FrameImageUtils.loadFrameImages(this);
            mAllTemplateItemList.addAll(frameItems);
        }
        mTemplateItemList.clear();
        // Starts with the unfiltered view, the same as the All button.
        initData(0);

    }

    /**
     * Keeps only templates whose photo count equals templateSize, or all of them when it is 0;
     * e.g. counts [1,2,2,3] with templateSize 2 leave the two 2-photo templates. It then sets a
     * fresh adapter and click listener on the list.
     */
    private void initData(int templateSize) {
        mImageInTemplateCount = templateSize;
        mTemplateItemList.clear();
        if (mImageInTemplateCount > 0){
            for (TemplateItem item : mAllTemplateItemList) {
                if (item.getPhotoItemList().size() == mImageInTemplateCount){
                    mTemplateItemList.add(item);
                }
            }
        }else {
            mTemplateItemList.addAll(mAllTemplateItemList);
        }
        TemplateAdapter adapter = new TemplateAdapter(R.layout.template_item,mTemplateItemList);
        recyclerView.setAdapter(adapter);
        // The lambda reads mTemplateItemList at tap time, so position matches the list just built.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            TemplateItem templateItem = mTemplateItemList.get(position);
            mSelectedTemplateIndex = position;
            PictureWindowAnimationStyle animationStyle = new PictureWindowAnimationStyle();
            // 自定义相册启动退出动画
            animationStyle.ofAllAnimation(R.anim.anim_right_in, R.anim.anim_right_out);
            // Min and max are both the template's photo count, so the gallery asks for exactly one
            // image per slot.
            PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .theme(R.style.picture_white_style)
                    .isWeChatStyle(false) //是否微信样式
                    .isAndroidQTransform(true)
                    .isCamera(true) //是否显示拍照按钮
                    .maxSelectNum(templateItem.getPhotoItemList().size())
                    .minSelectNum(templateItem.getPhotoItemList().size())
                    .setPictureWindowAnimationStyle(animationStyle)
                    .forResult(REQUEST_SELECT_PHOTO);

        });
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_template;
    }
    /**
     * Request code that ties the gallery result to onActivityResult.
     */
    private static final int REQUEST_SELECT_PHOTO = 1001;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and cancelled picks are ignored.
        if (requestCode == REQUEST_SELECT_PHOTO && resultCode == RESULT_OK){
            try {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                ArrayList<String> imagePaths = new ArrayList<>();
                for (LocalMedia localMedia : selectList) {
                    String pathStr  = localMedia.getPath();
                    // Paths carrying a scheme, such as content URIs, are resolved to a file path
                    // through FileUtil; plain paths are used as they are.
                    if (pathStr.contains("://")){
                        //文件地址
                        Uri uri  = Uri.parse(pathStr);
                        String filePath = FileUtil.getPath(this,uri);
                        imagePaths.add(filePath);
                    }else {
                        imagePaths.add(localMedia.getPath());
                    }

                }

                TemplateItem item = mTemplateItemList.get(mSelectedTemplateIndex);
                //下面的 minLength 会小于等于 item.getPhotoItemList().size()
                int minLength = Math.min(item.getPhotoItemList().size(),imagePaths.size());
                // Using the smaller count drops surplus images and leaves surplus slots with their
                // existing path; e.g. 3 slots and 2 images fill slots 0 and 1 only.
                for (int i = 0; i < minLength; i++) {
                    PhotoItem photoItem = item.getPhotoItemList().get(i);
                    photoItem.imagePath = imagePaths.get(i);
                }
                Intent intent ;
                if (mFrameImages){
                    intent = new Intent(this, FrameDetailActivity.class);
                }else {
                    intent = new Intent(this, TemplateDetailActivity.class);
                }
                intent.putExtra(EXTRA_IMAGE_IN_TEMPLATE_COUNT,item.getPhotoItemList().size());
                intent.putExtra(EXTRA_IS_FRAME_IMAGE,mFrameImages);
                // E.g. under All with counts [1,2,2,3] and position 2 chosen, the same-count list
                // holds the two 2-photo templates and the index sent is 1. Under a filter the
                // shown list already holds only that count, so the position is sent directly.
                if (mImageInTemplateCount == 0){
                    /**
                     * 如果从全部中选中，则需要将此索引值转换为对应模板内数据集，在此集合中的索引值
                     */
                    List<TemplateItem> templateItems = new ArrayList<>();
                    for (TemplateItem templateItem : mTemplateItemList) {
                        if (templateItem.getPhotoItemList().size() == item.getPhotoItemList().size()){
                            templateItems.add(templateItem);
                        }
                    }
                    intent.putExtra(EXTRA_SELECTED_TEMPLATE_INDEX,templateItems.indexOf(item));
                }else {
                    intent.putExtra(EXTRA_SELECTED_TEMPLATE_INDEX,mSelectedTemplateIndex);
                }
                ArrayList<String> photoPaths = new ArrayList<>();
                // Null paths become empty strings, so the list carries one entry per slot.
                for (PhotoItem photoItem : item.getPhotoItemList()) {
                    if (photoItem.imagePath == null){
                        photoItem.imagePath = "";
                    }
                    photoPaths.add(photoItem.imagePath);

                }
                intent.putExtra(EXTRA_IMAGE_PATHS,photoPaths);
                startActivity(intent);
                // Finishing removes this picker from the back stack once the detail screen starts.
                finish();
            }catch (Exception e){
                e.printStackTrace();
                showShortToast(R.string.data_fail);
            }

        }
    }


    /**
     * Each count button resets all four icons, highlights itself, then refilters; back leaves the
     * screen.
     */
    @OnClick({R.id.back, R.id.img_all, R.id.img_1, R.id.img_2, R.id.img_3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.img_all:
                initBtn();
                imgAll.setImageResource(R.mipmap.num_all_s);
                initData(0);
                break;
            case R.id.img_1:
                initBtn();
                img1.setImageResource(R.mipmap.num_1_s);
                initData(1);
                break;
            case R.id.img_2:
                initBtn();
                img2.setImageResource(R.mipmap.num_2_s);
                initData(2);
                break;
            case R.id.img_3:
                initBtn();
                img3.setImageResource(R.mipmap.num_3_s);
                initData(3);
                break;
        }
    }

    /**
     * Sets all four filter icons to their unselected image.
     */
    private void initBtn() {
        imgAll.setImageResource(R.mipmap.num_all);
        img1.setImageResource(R.mipmap.num_1);
        img2.setImageResource(R.mipmap.num_2);
        img3.setImageResource(R.mipmap.num_3);
    }
}
