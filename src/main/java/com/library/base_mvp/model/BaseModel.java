/*
 * Holds a paged server reply: a status code, a total count kept as text, an error message and a
 * list of rows. Success means the code equals a fixed string.
 */
package com.library.base_mvp.model;

import java.io.Serializable;
import java.util.List;

public class BaseModel<T> implements Serializable {
    String code;
    String total;
    String errorMsg;
    List<T> rows;

    @Override
    public String toString() {
        return "BaseModel{" +
                "code='" + code + '\'' +
                ", total='" + total + '\'' +
                ", errorMsg='" + errorMsg + '\'' +
                ", rows=" + rows +
                '}';
    }

    public List<T> getData() {
        return rows;
    }

    public int getTotal() {
        // Parses the text, so "12" gives 12; null or non-numeric text throws
        // NumberFormatException.
        return Integer.valueOf(total);
    }

    public T getValue() {
        // Needs a non-empty row list.
        return getData().get(0);
    }

    public String getCode() {
        return code;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public boolean isSuccess() {
        return "000000".equals(code);
    }
}
