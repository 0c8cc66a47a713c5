/*
 * Mirrors the nested JSON of the search reply: each field name matches a JSON key, so the
 * underscores stay as they are and renaming a field loses its value. No class has setters, so the
 * values come only from the parser that builds the object; any key missing from the reply leaves
 * its field null, false or 0. To reach the goods, a reader goes from
 * tbk_dg_material_optional_response to result_list to map_data. On a refused call that whole
 * branch is null and only error_response is set.
 */
package com.norretia.puzzle.ui.shop;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of the shop search (taobao.tbk.dg.material.optional): either the goods of one page, or
 * error_response when the call was refused. MapDataBean is Serializable, as it is handed to
 * GoodsDetailActivity.
 */
public class GoodsEntity {
    /**
     * Null on a normal answer; when present, its msg says why the call was refused.
     */
    private ErrorResponseBean error_response;
    /**
     * Null when the call was refused, so check it before reading result_list.
     */
    private TbkDgMaterialOptionalResponseBean tbk_dg_material_optional_response;

    public ErrorResponseBean getError_response() {
        return error_response;
    }

    public TbkDgMaterialOptionalResponseBean getTbk_dg_material_optional_response() {
        return tbk_dg_material_optional_response;
    }

    public static class ErrorResponseBean {
        private String msg;

        public String getMsg() {
            return msg;
        }
    }

    public static class TbkDgMaterialOptionalResponseBean {
        private ResultListBean result_list;

        public ResultListBean getResult_list() {
            return result_list;
        }

        public static class ResultListBean {
            /**
             * The goods of one page; may be null or empty when nothing matched.
             */
            private List<MapDataBean> map_data;

            public List<MapDataBean> getMap_data() {
                return map_data;
            }

            public static class MapDataBean implements Serializable {
                private String item_id;
                private String title;
                private String pict_url;
                private SmallImagesBean small_images;
                /** Price after the shop's discount, before the coupon. */
                private double zk_final_price;
                /**
                 * The coupon's value; 0 when the field is missing from the reply.
                 */
                private double coupon_amount;
                /** true: a Tmall shop. */
                private boolean include_mkt;
                /** Sales of the last 30 days. */
                private long volume;
                private String shop_title;
                private String item_url;
                private String coupon_share_url;

                public String getItem_id() {
                    return item_id;
                }

                public String getTitle() {
                    return title;
                }

                public String getPict_url() {
                    return pict_url;
                }

                public SmallImagesBean getSmall_images() {
                    return small_images;
                }

                public double getZk_final_price() {
                    return zk_final_price;
                }

                public double getCoupon_amount() {
                    return coupon_amount;
                }

                /**
                 * Named get rather than is, unlike the other boolean getters in the app.
                 */
                public boolean getInclude_mkt() {
                    return include_mkt;
                }

                public long getVolume() {
                    return volume;
                }

                public String getShop_title() {
                    return shop_title;
                }

                public String getItem_url() {
                    return item_url;
                }

                public String getCoupon_share_url() {
                    return coupon_share_url;
                }

                /**
                 * Must stay Serializable: MapDataBean holds one, and serializing a MapDataBean
                 * whose small_images is set would throw NotSerializableException otherwise. In the
                 * JSON, the extra picture URLs sit in an object whose only key is "string".
                 */
                public static class SmallImagesBean implements Serializable {
                    private List<String> string;

                    public List<String> getString() {
                        return string;
                    }
                }
            }
        }
    }
}
