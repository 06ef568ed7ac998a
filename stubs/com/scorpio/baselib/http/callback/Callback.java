// Stands in for the maker's com.scorpio.baselib common callback base: validation verdicts and typed delivery.
package com.scorpio.baselib.http.callback;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public abstract class Callback<T> {
    public static final String VALIDATE_SUCCESS = "error_msg_validate_onSuccess";
    public static final String VALIDATE_TRUNCATED = "error_msg_validate_onTruncated";

    private final JsonGenericsSerializator serializator;
    private String extraData;
    private String extraMsg;
    private int requestCode;
    private String validateData;

    protected Callback(JsonGenericsSerializator serializator) {
        this.serializator = serializator == null ? new JsonGenericsSerializator() : serializator;
    }

    /** Returns VALIDATE_SUCCESS to accept the body, VALIDATE_TRUNCATED to drop it, else an error message. */
    public String validateReponse(String response, int id) {
        return VALIDATE_SUCCESS;
    }

    public abstract void onError(Call call, Exception e, int id);

    /** Cached data of an earlier answer to the same GET, delivered before the network answer. */
    public void onCache(Object result, int id) {
    }

    abstract void deliver(Object result, int id);

    /** Runs on the main looper; returns the data delivered on success, else null. */
    public String handleResponse(Call call, String body, int id) {
        validateData = null;
        String verdict = validateReponse(body, id);
        if (VALIDATE_TRUNCATED.equals(verdict)) {
            return null;
        }
        if (!VALIDATE_SUCCESS.equals(verdict)) {
            onError(call, new Exception(verdict), id);
            return null;
        }
        String data = validateData != null ? validateData : body;
        Object result;
        try {
            result = serializator.transform(data, getResultType());
        } catch (RuntimeException e) {
            onError(call, e, id);
            return null;
        }
        deliver(result, id);
        return data;
    }

    public void handleCache(String data, int id) {
        try {
            onCache(serializator.transform(data, getResultType()), id);
        } catch (RuntimeException ignored) {
            // a cached copy that no longer parses is skipped; the network answer follows
        }
    }

    /** The type argument given to Callback by the concrete subclass; Object when left raw. */
    public Type getResultType() {
        Map<TypeVariable<?>, Type> bound = new HashMap<>();
        Class<?> c = getClass();
        while (c != null && c != Callback.class) {
            Type sup = c.getGenericSuperclass();
            Class<?> raw = c.getSuperclass();
            if (sup instanceof ParameterizedType) {
                Type[] args = ((ParameterizedType) sup).getActualTypeArguments();
                TypeVariable<?>[] vars = raw.getTypeParameters();
                Map<TypeVariable<?>, Type> next = new HashMap<>();
                for (int i = 0; i < vars.length && i < args.length; i++) {
                    Type arg = args[i];
                    next.put(vars[i], arg instanceof TypeVariable && bound.containsKey(arg) ? bound.get(arg) : arg);
                }
                bound = next;
            } else {
                bound = new HashMap<>();
            }
            c = raw;
        }
        Type type = bound.get(Callback.class.getTypeParameters()[0]);
        return type == null || type instanceof TypeVariable ? Object.class : type;
    }

    public String getExtraData() {
        return extraData;
    }

    public void setExtraData(String extraData) {
        this.extraData = extraData;
    }

    public String getExtraMsg() {
        return extraMsg;
    }

    public void setExtraMsg(String extraMsg) {
        this.extraMsg = extraMsg;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    public String getValidateData() {
        return validateData;
    }

    public void setValidateData(String validateData) {
        this.validateData = validateData;
    }
}
