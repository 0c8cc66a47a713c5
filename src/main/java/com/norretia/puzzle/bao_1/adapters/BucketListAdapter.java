/*
 * Adapts the MediaBucket's list of per-album item lists into list rows showing name, photo count
 * and a cover image. Each album's name and id are taken from its first item. Covers are requested
 * from MediaBucket.bucketCover and cached by album id once shown, and dispose recycles the cached
 * and per-holder bitmaps. setBuckets must run before the list asks for a count.
 */
package com.norretia.puzzle.bao_1.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.norretia.puzzle.R;
import com.norretia.puzzle.bao_1.others.MediaBucket;
import com.norretia.puzzle.bao_1.others.MediaItem;
import com.norretia.puzzle.base.MyApp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BucketListAdapter extends BaseAdapter {
    static final String TAG="BucketListAdapter";
    private LayoutInflater mInflater;
    private Context context;
    private ListView mListView;

    MediaBucket buckets;
    List<List<MediaItem>> bucketsList;

    /**
     * Holds album covers by album id, filled only when a loaded cover found its row on screen.
     */
    HashMap<String,Bitmap> bitmapHash = new HashMap<String,Bitmap>();

    public BucketListAdapter(Context c)
    {
        context=  c;
        mInflater = LayoutInflater.from(context);
    }

    public void setListView(ListView lv)
    {
        mListView = lv;
    }

    public void setBuckets(MediaBucket buckets)
    {
        this.buckets = buckets;

        bucketsList = buckets.getBucketList();
    }

    public int getCount() {
        return bucketsList.size();
    }

    public Object getItem(int position) {
        return bucketsList.get(position);
    }

    /**
     * Needs every album to have at least one item, and that item's album id must parse as a long.
     */
    public long getItemId(int position) {
        return Long.parseLong(bucketsList.get(position).get(0).getBuketId());
    }

    public String getBuckDisName(int position){
        return bucketsList.get(position).get(0).getBuketDisplayName();
    }

    final class ViewHolder {
        public ImageView img;
        public TextView title;
        public TextView info;
        public Bitmap iconBitmap;
    }
    /**
     * Keeps every holder ever inflated so dispose can reach all of them.
     */
    private List<ViewHolder> holderArray = new ArrayList<>();

    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {

            holder=new ViewHolder();
            convertView = mInflater.inflate(R.layout.view_list_bucket, null);
            holder.img = (ImageView)convertView.findViewById(R.id.img);
            holder.title = (TextView)convertView.findViewById(R.id.title);
            holder.info = (TextView)convertView.findViewById(R.id.info);
            convertView.setTag(holder);

            holderArray.add(holder);
        }else {

            holder = (ViewHolder)convertView.getTag();
        }

        String buketId=bucketsList.get(position).get(0).getBuketId();
        String buketDisplayName=bucketsList.get(position).get(0).getBuketDisplayName();

        // The tag, for example "PhotoSelector12" for album id "12", lets a later cover callback
        // find whichever row currently shows this album. A recycled row is re-tagged, so a late
        // result for its old album no longer finds it.
        holder.img.setTag("PhotoSelector"+buketId);
        holder.title.setText(buketDisplayName);
        holder.info.setText("("+String.valueOf(bucketsList.get(position).size())+")");

        // A cached cover is shown through Glide; otherwise the image is cleared and a cover is
        // requested asynchronously.
        if (bitmapHash.containsKey(buketId))
        {
            holder.img.setImageBitmap(null);
            Glide.with(MyApp.getContext()).load(bitmapHash.get(buketId)).into(holder.img);
        }
        else
        {
            holder.img.setImageBitmap(null);
            buckets.bucketCover(context, buketId, new BucketCoverLoadListener(holder));
        }

        return convertView;
    }

    class BucketCoverLoadListener implements MediaBucket.OnBucketCoverLoadListener
    {
        final ViewHolder holder;
        BucketCoverLoadListener(final ViewHolder holder)
        {
            this.holder=holder;
        }
        public void onBucketCoverLoadSuccess(Bitmap bitmap, MediaItem item)
        {
            // With a list view, the row is found by tag. The cover is shown and cached only if the
            // bitmap is usable and the row is still on screen; otherwise nothing is cached and the
            // next bind asks again.
            if (mListView != null)
            {
                ImageView img = (ImageView)mListView.findViewWithTag("PhotoSelector"+item.getBuketId());
                if (bitmap != null && !bitmap.isRecycled() && img != null)
                {
                    img.setImageBitmap(bitmap);
                    bitmapHash.put(item.getBuketId(), bitmap);
                }
                else
                {
                    if (bitmap != null && bitmap.isRecycled())
                    {
                    }
                }
            }
            else
            {
                // Without a list view, the captured holder is used directly and its previous
                // bitmap is recycled before it is replaced.
                holder.img.setImageBitmap(null);
                if (holder.iconBitmap != null && !holder.iconBitmap.isRecycled()) holder.iconBitmap.recycle();
                holder.iconBitmap = bitmap;
                Glide.with(MyApp.getContext()).load(holder.iconBitmap).into(holder.img);
                holder.img.setImageBitmap(bitmap);

            }
        }
    };

    public void dispose()
    {
        // Keys are copied out first so that entries can be removed without changing the map while
        // it is being iterated. Null or empty keys are skipped and stay in the map.
        for (int i=0; i<holderArray.size(); i++)
        {
            ViewHolder holder=holderArray.get(i);
            holder.img.setImageBitmap(null);
            if (holder.iconBitmap != null && !holder.iconBitmap.isRecycled()) holder.iconBitmap.recycle();
            holder.iconBitmap = null;
        }

        List<String> strlist = new ArrayList<String>();
        for (String str:bitmapHash.keySet()) if (str != null && str.length() != 0) strlist.add(str);
        for (int i=0; i<strlist.size(); i++)
        {
            Bitmap bitmap = bitmapHash.remove(strlist.get(i));
            if (bitmap != null && !bitmap.isRecycled()) bitmap.recycle();
        }
        strlist.clear();
    }
}
