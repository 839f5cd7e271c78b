/*
 * Static helpers for storing byte arrays in the app's external "Unity" files directory, decoding
 * images, converting between Bundle, JSON text and HashMap, and building failure JSON from
 * SQFailBean. The JSON parsers print and swallow JSONException, returning an empty container for
 * malformed input instead of throwing.
 */
package com.sy.sdk.basics;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import com.sy.sdk.basics.common.model.response.SQFailBean;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class SQSDKUtils {

    public static String DIRECTORY_UNITY = "Unity";

    public static File getFileSavePath(Context context, String fileName) {
        // 应用专属外部存储中的 Unity 目录
        return new File(context.getExternalFilesDir(DIRECTORY_UNITY), fileName);
    }

    /**
     * Throws IOException if the parent directory is missing or the path cannot be opened. Null
     * data fails with NullPointerException when the stream is built.
     */
    public static void writeBytesToFile(File file, byte[] data) throws IOException {
        // File.delete only removes an empty directory. A non-empty one stays, exists() is then
        // true, and FileOutputStream fails with an IOException.
        if (file.isDirectory()) {
            file.delete();
        }
        if (!file.exists()) {
            file.createNewFile();
        }
        // FileOutputStream truncates any existing content, so the file ends up holding exactly the
        // given bytes.
        try (OutputStream opt = new FileOutputStream(file)) {
            InputStream ips = new ByteArrayInputStream(data);
            int len;
            byte[] buf = new byte[1024];
            // Copies in 1024-byte chunks; for example, 2500 bytes are written as 1024, 1024 and
            // then 452.
            while ((len = ips.read(buf)) != -1) {
                opt.write(buf, 0, len);
            }
            ips.close();
        }
    }

    /**
     * Returns null both for null input and for data that BitmapFactory cannot decode. Catching
     * Throwable also absorbs errors such as OutOfMemoryError from large images.
     */
    public static Bitmap convertByteArrayToBitmap(byte[] data) {
        Bitmap bitmap = null;
        if (data == null) return bitmap;
        try {
            bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Bundle 转成 json
     *
     * @param bundle Bundle对象
     * @return json 字符串
     */
    public static String bundleToJson(Bundle bundle) {
        // Values are stored as their raw objects and wrapped by JSONObject. A null or empty Bundle
        // yields "{}"; a Bundle with a=1 yields {"a":1}.
        HashMap<String, Object> params = new HashMap<>();
        if (bundle != null) {
            Set<String> sets = bundle.keySet();
            for (String key : sets) {
                params.put(key, bundle.get(key));
            }
        }
        return new JSONObject(params).toString();
    }

    /**
     * json 字符串转成 Bundle
     *
     * @param JSONStr json 字符串
     * @return Bundle 实例
     */
    public static Bundle jsonToBundle(String JSONStr) {
        // Every value becomes a string via String.valueOf: number 5 becomes "5", and a nested
        // object becomes its JSON text. Malformed JSON fails in the constructor, so the Bundle
        // comes back empty.
        Bundle res = new Bundle();
        try {
            JSONObject jObj = new JSONObject(JSONStr);
            Iterator<String> names = jObj.keys();
            String key;
            while (names.hasNext()) {
                key = names.next();
                res.putString(key, String.valueOf(jObj.get(key)));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return res;
    }

    /**
     * json 字符串转成 HashMap
     *
     * @param JSONStr json 字符串
     * @return HashMap 实例
     */
    public static HashMap<String, Object> jsonToHashMap(String JSONStr) {
        // Unlike jsonToBundle, values keep their parsed types, such as Integer, JSONObject,
        // JSONArray or JSONObject.NULL. Malformed input yields an empty map.
        HashMap<String, Object> res = new HashMap<>();
        try {
            JSONObject jObj = new JSONObject(JSONStr);
            Iterator<String> names = jObj.keys();
            String key;
            while (names.hasNext()) {
                key = names.next();
                res.put(key, jObj.get(key));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return res;
    }

    /**
     * 生成错误消息
     *
     * @param code 错误码
     * @param msg  错误消息
     * @return 错误 json 字符串
     */
    public static String generateFailJson(int code, String msg) {
        // The returned string is whatever SQFailBean.toString produces from the code and msg
        // fields set here.
        SQFailBean failBean = new SQFailBean();
        failBean.code = code;
        failBean.msg = msg;
        return failBean.toString();
    }
}
