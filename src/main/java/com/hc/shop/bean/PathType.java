/*
 * Pairs a path of any type with an int type tag.
 */
package com.hc.shop.bean;

import java.io.Serializable;

/**
 * Java serialization of an instance succeeds only if the object held in path is itself
 * serializable; otherwise writing it throws NotSerializableException.
 */
public class PathType implements Serializable {

    private Object path;
    private int type;

    public PathType(Object path, int type) {
        this.path = path;
        this.type = type;
    }

    public Object getPath() {
        return path;
    }
}
