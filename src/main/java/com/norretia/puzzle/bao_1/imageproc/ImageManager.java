/*
 * Builds a fixed list of asset-backed background resources grouped by category and serves them by
 * index or by name through the WBManager interface. The constructor decides which groups to load.
 * TOTALTYPE gives one summary entry per category, a single category code gives that category's
 * images, and -1 loads every group. Each entry comes from initAssetItem, which records an icon
 * path and an image path under assets along with the TITLE fit type. After construction none of
 * the shown methods change the list, so getCount and getRes read the same list each time.
 */
package com.norretia.puzzle.bao_1.imageproc;

import android.content.Context;

import com.norretia.puzzle.bao_1.wb.WBImageRes;
import com.norretia.puzzle.bao_1.wb.WBManager;
import com.norretia.puzzle.bao_1.wb.WBRes;

import java.util.ArrayList;
import java.util.List;

public class ImageManager implements WBManager {

    /**
     * Handed to each resource built by the four-argument initAssetItem; the six-argument form does
     * not set it.
     */
    private Context mContext;
    /**
     * Filled only in CreatImageResList; its order is the index order that getRes(int) uses.
     */
    List<WBImageRes> resList = new ArrayList<WBImageRes>();

    /**
     * Category codes share the 0xff00 high byte, and 0xff01 to 0xff06 each select one category.
     */
    public static final int GRID = 0xff01; //方格
    public static final int DOT = 0xff02; //点阵
    public static final int SIMPLE = 0xff03; //简约
    public static final int GRAPH = 0xff04;
    public static final int LINE = 0xff05; //线条
    public static final int TEXTURE = 0xff06; //纹理

    /**
     * Selects the summary list of one entry per category rather than a category's own images; -1
     * includes it as well.
     */
    public static final int TOTALTYPE = 0xff00;

    /**
     * Defaults to the summary list, which gives 7 entries.
     */
    public ImageManager(Context context) {
        this.mContext = context;
        CreatImageResList(TOTALTYPE);
    }

    /**
     * backgroundTyp should be TOTALTYPE, a category code or -1; any other value leaves the list
     * empty because no branch matches.
     */
    public ImageManager(Context context, int backgroundTyp) {
        this.mContext = context;
        CreatImageResList(backgroundTyp);
    }

    /**
     * Icon and image are both asset paths. For example, initAssetItem("grid_03", TITLE,
     * "bg/grid/03_i.png", "bg/grid/03.jpg") yields a resource named grid_03 whose icon and image
     * both load from assets.
     */
    protected WBImageRes initAssetItem(String resName, WBImageRes.FitType scaleType, String iconName, String imageName) {
        WBImageRes res = new WBImageRes();
        res.setContext(mContext);
        res.setName(resName);
        res.setIconFileName(iconName);
        res.setIconType(WBRes.LocationType.ASSERT);

        res.setImageFileName(imageName);
        res.setImageType(WBRes.LocationType.ASSERT);
        res.setScaleType(scaleType);
        return res;
    }

    /**
     * Unlike the other form, this lets the caller choose the image location type, marks the entry
     * as new or not and records the manager name, but it sets no context.
     */
    protected WBImageRes initAssetItem(String resName, WBImageRes.FitType scaleType, String iconName,
                                       String imageName, WBRes.LocationType imageType, boolean isNew) {
        WBImageRes res = new WBImageRes();
        res.setName(resName);
        res.setIconFileName(iconName);
        res.setIconType(WBRes.LocationType.ASSERT);

        res.setImageFileName(imageName);
        res.setImageType(imageType);
        res.setManagerName("ImageManager");
        res.setIsNewValue(isNew);
        res.setScaleType(scaleType);
        return res;
    }

    /**
     * 获取资源总个数
     */
    @Override
    public int getCount() {
        // With -1 this is 7+5+5+7+12+7+6 = 49.
        return resList.size();
    }

    /**
     * 根据index获取资源
     */
    @Override
    public WBRes getRes(int index) {
        // The index must lie in 0 to getCount()-1, or List.get throws IndexOutOfBoundsException.
        return resList.get(index);
    }

    /**
     * 根据名字获取资源，找不到时返回null
     */
    @Override
    public WBRes getRes(String name) {
        // Linear scan in list order that returns the first entry whose name compares equal, so
        // with duplicate names the earlier entry wins.
        for (int i = 0; i < resList.size(); i++) {
            WBRes res = resList.get(i);
            if (res.getName().compareTo(name) == 0) {
                return res;
            }
        }
        return null;
    }

    /**
     * 始终返回false
     */
    @Override
    public boolean isRes(String name) {
        return false;
    }

    private void CreatImageResList(int type) {
        // Cleared first so each call rebuilds the list instead of adding to an earlier one.
        resList.clear();

        // The groups are checked one after another rather than with else-if, so -1 enters every
        // block while TOTALTYPE and each category code enter exactly one.
        if (type == TOTALTYPE || type == -1) {
            // Summary entries all take the image name "three" instead of an asset image path;
            // their icons come from bg/total.
            resList.add(initAssetItem("color", WBImageRes.FitType.TITLE, "bg/total/color.png", "three"));
            resList.add(initAssetItem("grid", WBImageRes.FitType.TITLE, "bg/total/grid.png", "three"));
            resList.add(initAssetItem("dot", WBImageRes.FitType.TITLE, "bg/total/dot.png", "three"));
            resList.add(initAssetItem("simple", WBImageRes.FitType.TITLE, "bg/total/simple.png", "three"));
            resList.add(initAssetItem("graph", WBImageRes.FitType.TITLE, "bg/total/graph.png", "three"));
            resList.add(initAssetItem("line", WBImageRes.FitType.TITLE, "bg/total/line.png", "three"));
            resList.add(initAssetItem("texture", WBImageRes.FitType.TITLE, "bg/total/texture.png", "three"));

        }

        if (type == GRID || type == -1) {
            // Category entries follow one pattern: the name is category_NN, the icon is
            // bg/category/NN_i.png and the image is bg/category/NN.jpg, so grid_21 maps to
            // bg/grid/21_i.png and bg/grid/21.jpg.
            resList.add(initAssetItem("grid_03", WBImageRes.FitType.TITLE, "bg/grid/03_i.png", "bg/grid/03.jpg"));
            resList.add(initAssetItem("grid_04", WBImageRes.FitType.TITLE, "bg/grid/04_i.png", "bg/grid/04.jpg"));
            resList.add(initAssetItem("grid_21", WBImageRes.FitType.TITLE, "bg/grid/21_i.png", "bg/grid/21.jpg"));
            resList.add(initAssetItem("grid_51", WBImageRes.FitType.TITLE, "bg/grid/51_i.png", "bg/grid/51.jpg"));
            resList.add(initAssetItem("grid_54", WBImageRes.FitType.TITLE, "bg/grid/54_i.png", "bg/grid/54.jpg"));

        }

        if (type == DOT || type == -1) {
            // DOT alone yields five entries at indices 0 to 4; with -1 they sit at indices 12 to
            // 16.
            resList.add(initAssetItem("dot_14", WBImageRes.FitType.TITLE, "bg/dot/14_i.png", "bg/dot/14.jpg"));
            resList.add(initAssetItem("dot_15", WBImageRes.FitType.TITLE, "bg/dot/15_i.png", "bg/dot/15.jpg"));
            resList.add(initAssetItem("dot_40", WBImageRes.FitType.TITLE, "bg/dot/40_i.png", "bg/dot/40.jpg"));
            resList.add(initAssetItem("dot_53", WBImageRes.FitType.TITLE, "bg/dot/53_i.png", "bg/dot/53.jpg"));
            resList.add(initAssetItem("dot_57", WBImageRes.FitType.TITLE, "bg/dot/57_i.png", "bg/dot/57.jpg"));


        }

        if (type == SIMPLE || type == -1) {
            resList.add(initAssetItem("simple_04", WBImageRes.FitType.TITLE, "bg/simple/04_i.png", "bg/simple/04.jpg"));
            resList.add(initAssetItem("simple_07", WBImageRes.FitType.TITLE, "bg/simple/07_i.png", "bg/simple/07.jpg"));
            resList.add(initAssetItem("simple_08", WBImageRes.FitType.TITLE, "bg/simple/08_i.png", "bg/simple/08.jpg"));
            resList.add(initAssetItem("simple_11", WBImageRes.FitType.TITLE, "bg/simple/11_i.png", "bg/simple/11.jpg"));
            resList.add(initAssetItem("simple_12", WBImageRes.FitType.TITLE, "bg/simple/12_i.png", "bg/simple/12.jpg"));
            resList.add(initAssetItem("simple_13", WBImageRes.FitType.TITLE, "bg/simple/13_i.png", "bg/simple/13.jpg"));
            resList.add(initAssetItem("simple_14", WBImageRes.FitType.TITLE, "bg/simple/14_i.png", "bg/simple/14.jpg"));


        }

        if (type == GRAPH || type == -1) {
            resList.add(initAssetItem("graph_01", WBImageRes.FitType.TITLE, "bg/graph/01_i.png", "bg/graph/01.jpg"));
            resList.add(initAssetItem("graph_12", WBImageRes.FitType.TITLE, "bg/graph/12_i.png", "bg/graph/12.jpg"));
            resList.add(initAssetItem("graph_19", WBImageRes.FitType.TITLE, "bg/graph/19_i.png", "bg/graph/19.jpg"));
            resList.add(initAssetItem("graph_54", WBImageRes.FitType.TITLE, "bg/graph/54_i.png", "bg/graph/54.jpg"));
            resList.add(initAssetItem("graph_55", WBImageRes.FitType.TITLE, "bg/graph/55_i.png", "bg/graph/55.jpg"));
            resList.add(initAssetItem("graph_56", WBImageRes.FitType.TITLE, "bg/graph/56_i.png", "bg/graph/56.jpg"));
            resList.add(initAssetItem("graph_57", WBImageRes.FitType.TITLE, "bg/graph/57_i.png", "bg/graph/57.jpg"));
            resList.add(initAssetItem("graph_59", WBImageRes.FitType.TITLE, "bg/graph/59_i.png", "bg/graph/59.jpg"));
            resList.add(initAssetItem("graph_60", WBImageRes.FitType.TITLE, "bg/graph/60_i.png", "bg/graph/60.jpg"));
            resList.add(initAssetItem("graph_62", WBImageRes.FitType.TITLE, "bg/graph/62_i.png", "bg/graph/62.jpg"));
            resList.add(initAssetItem("graph_66", WBImageRes.FitType.TITLE, "bg/graph/66_i.png", "bg/graph/66.jpg"));
            resList.add(initAssetItem("graph_75", WBImageRes.FitType.TITLE, "bg/graph/75_i.png", "bg/graph/75.jpg"));


        }

        // With -1, the line entries start at index 36.
        if (type == LINE || type == -1) {
            resList.add(initAssetItem("line_06", WBImageRes.FitType.TITLE, "bg/line/06_i.png", "bg/line/06.jpg"));
            resList.add(initAssetItem("line_07", WBImageRes.FitType.TITLE, "bg/line/07_i.png", "bg/line/07.jpg"));
            resList.add(initAssetItem("line_10", WBImageRes.FitType.TITLE, "bg/line/10_i.png", "bg/line/10.jpg"));
            resList.add(initAssetItem("line_13", WBImageRes.FitType.TITLE, "bg/line/13_i.png", "bg/line/13.jpg"));
            resList.add(initAssetItem("line_15", WBImageRes.FitType.TITLE, "bg/line/15_i.png", "bg/line/15.jpg"));
            resList.add(initAssetItem("line_18", WBImageRes.FitType.TITLE, "bg/line/18_i.png", "bg/line/18.jpg"));
            resList.add(initAssetItem("line_20", WBImageRes.FitType.TITLE, "bg/line/20_i.png", "bg/line/20.jpg"));


        }

        // Texture is the last group, so with -1 its six entries fill indices 43 to 48.
        if (type == TEXTURE || type == -1) {
            resList.add(initAssetItem("texture_03", WBImageRes.FitType.TITLE, "bg/texture/03_i.png", "bg/texture/03.jpg"));
            resList.add(initAssetItem("texture_09", WBImageRes.FitType.TITLE, "bg/texture/09_i.png", "bg/texture/09.jpg"));
            resList.add(initAssetItem("texture_10", WBImageRes.FitType.TITLE, "bg/texture/10_i.png", "bg/texture/10.jpg"));
            resList.add(initAssetItem("texture_11", WBImageRes.FitType.TITLE, "bg/texture/11_i.png", "bg/texture/11.jpg"));
            resList.add(initAssetItem("texture_13", WBImageRes.FitType.TITLE, "bg/texture/13_i.png", "bg/texture/13.jpg"));
            resList.add(initAssetItem("texture_14", WBImageRes.FitType.TITLE, "bg/texture/14_i.png", "bg/texture/14.jpg"));


        }
    }


}
