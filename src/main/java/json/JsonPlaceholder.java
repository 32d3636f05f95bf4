/*
 * Converts between JSON trees that hold raw byte arrays and trees that hold placeholder objects,
 * so the bytes can travel separately. wrapBinary collects the arrays in visit order, and each
 * placeholder carries its list index as num. unwrapBinary puts binData[num] in place of each
 * placeholder. Its binData must therefore list the arrays in the order wrapBinary appended them.
 */
package json;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Swaps byte arrays inside JSON trees for numbered placeholder objects and puts them back.
 */
public abstract class JsonPlaceholder {
    public static final Logger logger = Logger.getLogger(JsonPlaceholder.class.getName());

    /**
     * Returns a copy of the tree in which every byte array is replaced by a placeholder
     * holding its index in {@code binary}; the byte arrays are appended to {@code binary}.
     */
    public static Object wrapBinary(Object data, ArrayList binary) {
        // Null stays null, and values that are neither byte arrays nor JSON containers are
        // returned as the same object.
        if (data == null) {
            return null;
        }
        if (data instanceof byte[]) {
            JSONObject newData = new JSONObject();
            try {
                newData.put("_placeholder", true);
                // num is read before the add, so the first array gets 0 and the next gets 1; for
                // {"a": b1, "b": [b2]}, with keys visited a then b, the list ends as [b1, b2].
                newData.put("num", binary.size());
            } catch (JSONException e) {
                logger.log(Level.WARNING, "An error occured while putting data to JSONObject", e);
                return null;
            }
            binary.add(data);
            return newData;
        } else if (data instanceof JSONArray) {
            JSONArray newData = new JSONArray();
            JSONArray _data = (JSONArray) data;
            int len = _data.length();
            for (int i = 0; i < len; i++) {
                try {
                    newData.put(i, wrapBinary(_data.get(i), binary));
                } catch (JSONException e) {
                    logger.log(Level.WARNING, "An error occured while putting packet data to JSONObject", e);
                    return null;
                }
            }
            return newData;
        } else if (data instanceof JSONObject) {
            JSONObject newData = new JSONObject();
            JSONObject _data = (JSONObject) data;
            // For objects, placeholder numbering follows whatever order keys() yields.
            Iterator<String> k = _data.keys();
            String key;
            while (k.hasNext()) {
                key = k.next();
                try {
                    newData.put(key, wrapBinary(_data.get(key), binary));
                } catch (JSONException e) {
                    logger.log(Level.WARNING, "An error occured while putting data to JSONObject", e);
                    return null;
                }
            }
            return newData;
        }
        return data;
    }

    /**
     * Replaces placeholders in the tree, in place, with the matching entries of {@code binData}.
     */
    public static Object unwrapBinary(Object data, byte[][] binData) {
        // The containers passed in are returned themselves, with their entries replaced.
        if (data instanceof JSONArray) {
            JSONArray _data = (JSONArray) data;
            int len = _data.length();
            for (int i = 0; i < len; i++) {
                try {
                    _data.put(i, unwrapBinary(_data.get(i), binData));
                } catch (JSONException e) {
                    logger.log(Level.WARNING, "An error occured while putting packet data to JSONObject", e);
                    return null;
                }
            }
        } else if (data instanceof JSONObject) {
            JSONObject _data = (JSONObject) data;
            // A placeholder whose num is missing, negative or past the end of binData becomes
            // null; with three arrays, num 3 gives null.
            if (_data.optBoolean("_placeholder")) {
                int num = _data.optInt("num", -1);
                if (num < 0 || num >= binData.length) {
                    return null;
                }
                // The stored array itself is returned, so the tree and binData share it.
                return binData[num];
            }
            Iterator<String> k = _data.keys();
            String key;
            while (k.hasNext()) {
                key = k.next();
                try {
                    _data.put(key, unwrapBinary(_data.get(key), binData));
                } catch (JSONException e) {
                    logger.log(Level.WARNING, "An error occured while putting data to JSONObject", e);
                    return null;
                }
            }
        }
        // Non-container values, including null, come back unchanged.
        return data;
    }
}
