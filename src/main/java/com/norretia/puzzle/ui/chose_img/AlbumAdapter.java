/*
 * Binds each album entry to a row: a Glide thumbnail of the entry's file with a default
 * placeholder, the album name, and an image count found by walking the entry's folder. The count
 * is worked out again on every bind by recursing through all subfolders, so deep or large folders
 * make each bind slower.
 */
package com.norretia.puzzle.ui.chose_img;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norretia.puzzle.R;
import com.norretia.puzzle.bao_2.model.ImageModel;
import com.norretia.puzzle.base.MyApp;

import java.io.File;
import java.util.List;

public class AlbumAdapter extends BaseQuickAdapter<ImageModel, BaseViewHolder> {

    public AlbumAdapter(int layoutResId, List<ImageModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ImageModel item) {
        ImageView imageView = helper.getView(R.id.icon_album);
        ((RequestBuilder) Glide.with(MyApp.getContext()).load(new File(item.getPathFile()))
                .placeholder(R.drawable.piclist_icon_default)).into(imageView);
        // The walk starts at 0, and countImgs carries the running total through its recursion.
        int count = countImgs(new File(item.getPathFolder()), 0);
        helper.setText(R.id.name_album, item.getName());
        helper.setText(R.id.path_album, count + "张图片");
    }

    /**
     * Walks a directory depth-first and returns count plus the number of files whose lowercased
     * name ends in .jpg, .jpeg or .png, with each subdirectory adding its own total. A folder
     * holding a.JPG, b.png and sub/c.jpeg gives 3 when started at 0.
     */
    public int countImgs(File file, int count) {
        File[] files = file.listFiles();
        // listFiles() returns null for a non-directory or on an I/O error, so such a path leaves
        // count unchanged.
        if (files != null) {
            for (File file1 : files) {
                if (file1.isFile()) {
                    String name = file1.getName().toLowerCase();
                    if (name.endsWith(".JPEG") || name.endsWith(".jpg") || name.endsWith(".png") || name.endsWith(".jpeg")
                            || name.endsWith(".JPG") || name.endsWith(".PNG")) {
                        count++;
                    }
                } else {
                    // Anything that is not a plain file is descended into, and its total becomes
                    // the new running count.
                    count = countImgs(file1, count);
                }
            }
        }

        return count;
    }
}
