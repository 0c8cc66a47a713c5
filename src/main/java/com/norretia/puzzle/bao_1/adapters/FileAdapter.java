/*
 * Shows image file paths as full-width rows, each loaded through Glide, with four controls per
 * row. Tapping the image opens it full screen in a dialog. Share, set-as-wallpaper and delete each
 * first ask for confirmation. Sharing scans the file into the media store and offers a chooser.
 * Wallpaper decodes the file onto the WallpaperManager. Delete removes the file and its path,
 * mutating the list the caller passed in.
 */
package com.norretia.puzzle.bao_1.adapters;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.norretia.puzzle.R;
import com.norretia.puzzle.bao_1.activitys.CreationActivity;
import com.norretia.puzzle.util.ToastUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class FileAdapter extends BaseAdapter {
    /**
     * Stored by reference, so deletions here also change the caller's list.
     */
    private ArrayList<String> gallry_image;
    private Activity actt;

    public FileAdapter(Activity a, ArrayList<String> gallry_image) {
        this.actt = a;
        this.gallry_image = gallry_image;
    }

    public int getCount() {
        return this.gallry_image.size();

    }

    /**
     * Returns the row position itself; getItemId does the same, and the click handler uses that id
     * as a list index.
     */
    public Object getItem(int position) {
        return position;
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(final int i, View view, ViewGroup viewGroup) {
        View rowView = view;
        ViewHolder holder;

        // Every row is made as wide as the screen, with height -2, which is WRAP_CONTENT.
        int size = this.actt.getResources().getDisplayMetrics().widthPixels;
        if (rowView == null) {

            LayoutInflater inflater = LayoutInflater.from(this.actt);
            rowView = inflater.inflate(R.layout.image_details_view, viewGroup, false);
            holder = new ViewHolder();
            rowView.setLayoutParams(new AbsListView.LayoutParams(size, -2));
            rowView.setPadding(8, 8, 8, 8);
            holder.icon_image = rowView.findViewById(R.id.image_details);
            holder.delete_image = rowView.findViewById(R.id.delete_image_list);
            holder.share_image = rowView.findViewById(R.id.share_image_list);
            holder.set_Ad_image = rowView.findViewById(R.id.set_image_list);
            rowView.setTag(holder);
        } else {
            holder = (ViewHolder) rowView.getTag();
        }
        // Listeners are attached again on every bind so that the captured i matches the row now
        // displayed, including recycled views.
        holder.icon_image.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The full-screen image is read from CreationActivity.imageallray at this index,
                // not from gallry_image, so both lists must stay in the same order.
                CreationActivity.pos = (int) FileAdapter.this.getItemId(i);

                final Dialog settingsDialog = new Dialog(FileAdapter.this.actt, R.style.Theme_Transparent);
                DisplayMetrics metrics = new DisplayMetrics();
                FileAdapter.this.actt.getWindowManager().getDefaultDisplay().getMetrics(metrics);
                double pixHeight = (double) metrics.heightPixels;
                Double.isNaN(pixHeight);
                pixHeight *= 1.0;
                double pixWidth = (double) metrics.widthPixels;
                Double.isNaN(pixWidth);
                pixWidth *= 1.0;
                settingsDialog.setContentView(R.layout.full_image_diaplay);
                // The dialog is sized to the full display in pixels and closes on an outside
                // touch.
                settingsDialog.getWindow().setLayout((int) pixWidth, (int) pixHeight);
                settingsDialog.setCanceledOnTouchOutside(true);
                ((ImageView) settingsDialog.findViewById(R.id.image_touch)).setImageURI(Uri.parse((String) CreationActivity.imageallray.get(CreationActivity.pos)));
                settingsDialog.show();
            }
        });
        holder.share_image.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                AlertDialog.Builder alert = new AlertDialog.Builder(actt);
                alert.setTitle("Share File...");
                alert.setMessage("Do you want to share this file?");
                alert.setIcon(R.drawable.share_btn);
                alert.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        // Only YES acts; NO and Cancel just close the dialog.
                        shareImage((String) gallry_image.get(i));
                    }
                });
                alert.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                    }
                });
                alert.setNeutralButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                alert.show();
            }
        });
        holder.set_Ad_image.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(actt);

                alertDialog.setTitle("Set As Wallpaper...");

                // Setting Dialog Message
                alertDialog.setMessage("Do you want to Set As Wallpaper??");

                // Setting Icon to Dialog
                alertDialog.setIcon(R.drawable.set_wallp);

                // Setting Positive "Yes" Button
                alertDialog.setPositiveButton("YES",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // The list is refreshed after setting the wallpaper, although the
                                // paths themselves are unchanged.
                                String imgFile1 = gallry_image.get(i);
                                setWallpaper(imgFile1);
                                notifyDataSetChanged();

                            }
                        });

                // Setting Negative "NO" Button
                alertDialog.setNegativeButton("NO",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                            }
                        });


                // Showing Alert Message
                alertDialog.show();
            }
        });
        holder.delete_image.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(actt);

                alertDialog.setTitle("Confirm Delete...");

                alertDialog.setMessage("Are you sure you want delete this?");

                alertDialog.setIcon(R.drawable.delete_btn);
                alertDialog.setPositiveButton("YES",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // The file is deleted only if it exists, and the result of delete
                                // is not checked. remove(Object) then drops the first list entry
                                // equal to this path, and the list redraws with one row fewer.
                                File file = new File(gallry_image
                                        .get(i));
                                if (file.exists()) {
                                    file.delete();
                                }
                                gallry_image
                                        .remove(gallry_image
                                                .get(i));
                                notifyDataSetChanged();

                            }
                        });


                alertDialog.setNegativeButton("NO",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                            }
                        });

                alertDialog.show();
            }
        });

        // The image is loaded from the path and center-cropped into the row's view.
        Glide.with(actt).load(gallry_image.get(i)).centerCrop().into(holder.icon_image);

        System.gc();
        return rowView;
    }

    static class ViewHolder {
        ImageView delete_image;
        ImageView icon_image;
        ImageView set_Ad_image;
        ImageView share_image;
    }

    private void shareImage(String file) {
        // The file is scanned first so the completion callback has a content Uri to attach as the
        // shared stream. The file path is sent as the text extra.
        MediaScannerConnection.scanFile(actt, new String[]{file}, null,
                new MediaScannerConnection.OnScanCompletedListener() {
                    public void onScanCompleted(String path, Uri uri) {
                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        shareIntent.setType("image/*");
                        shareIntent.putExtra(Intent.EXTRA_TEXT, path);
                        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);

                        // FLAG_ACTIVITY_NEW_DOCUMENT exists only from API 21, hence the version
                        // check.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                            shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                        }


                        actt.startActivity(Intent.createChooser(shareIntent, "Share Video"));
                    }
                });
    }

    private void setWallpaper(String img) {
        // The file is decoded at full size as ARGB_8888 and set as the wallpaper. Then half the
        // display's width and height are suggested as the desired size. The toast shows only if
        // setBitmap did not throw; an IOException is just printed.
        WallpaperManager myWallpaperManager = WallpaperManager.getInstance(actt);
        DisplayMetrics metrics = new DisplayMetrics();
        actt.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int height = metrics.heightPixels;
        int width = metrics.widthPixels;


        try {

            BitmapFactory.Options opt = new BitmapFactory.Options();
            opt.inPreferredConfig = Bitmap.Config.ARGB_8888;

            Bitmap bitmap = BitmapFactory.decodeFile(img,opt);

            myWallpaperManager.setBitmap(bitmap);
            myWallpaperManager.suggestDesiredDimensions(width / 2, height / 2);
            ToastUtil.showShortToast("设为壁纸");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


}
