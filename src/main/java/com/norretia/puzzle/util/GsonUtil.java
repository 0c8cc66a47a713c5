/*
 * Holds one lazily created Gson and turns JSON response text into either a ResultEntity or a value
 * taken from a named field. Each parseData overload passes its arguments on to the four-argument
 * form, using "results" as the result key and a null type wherever they are left out. On any
 * exception the parsers print the stack trace, log, show a data-failure toast and return null, so
 * callers must be ready for null.
 */
package com.norretia.puzzle.util;

import com.google.gson.Gson;
import com.norretia.puzzle.R;
import com.norretia.puzzle.base.ResultEntity;

import java.lang.reflect.Type;

import org.json.JSONObject;

public class GsonUtil {
    private static Gson instance = null;

    private GsonUtil() {

    }

    /**
     * Synchronized so that concurrent first calls cannot create two Gson instances.
     */
    public synchronized static Gson getInstance() {
        if (instance == null) {
            instance = new Gson();
        }
        return instance;
    }

    public static ResultEntity parseResult(String json) {
        try {
            return getInstance().fromJson(json, ResultEntity.class);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("Result json parse error");
            ToastUtil.showShortToast(R.string.data_fail);
            return null;
        }
    }

    public static Object parseData(String json) {
        return parseData(json, "results");
    }

    public static Object parseData(String json, String resultKey) {
        return parseData(json, null, resultKey);
    }

    public static Object parseData(String json, Type type) {
        return parseData(json, type, "results");
    }

    public static Object parseData(String json, Type type, String resultKey) {
        return parseData(json, null, type, resultKey);
    }

    /**
     * Without subKey, the string value of resultKey is used; with subKey, resultKey must hold an
     * object whose subKey string is used. A null type returns that string as is, otherwise Gson
     * decodes it into type. A missing resultKey object in the subKey branch causes a
     * NullPointerException, which the catch turns into null.
     */
    public static Object parseData(String json, String subKey, Type type, String resultKey) {
        try {
            json = json.trim();
            JSONObject jsonObject;
            String dataStr;
            if (StringUtil.isEmpty(subKey)) {
                jsonObject = new JSONObject(json);
                dataStr = jsonObject.optString(resultKey);
            } else {
                jsonObject = new JSONObject(json);
                dataStr = jsonObject.optJSONObject(resultKey).optString(subKey);
            }
            if (type == null) {
                return dataStr;
            } else {
                return getInstance().fromJson(dataStr, type);
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("Result json parse error");
            ToastUtil.showShortToast(R.string.data_fail);
            return null;
        }
    }
}
