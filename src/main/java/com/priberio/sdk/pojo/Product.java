/*
 * Serializable product record, filled mostly through public String fields, with enums that give
 * the string codes for scan type, check result and code type. addValue sets values by name: it
 * stores each value in a private map keyed by BeanProperty. Through reflection it also writes the
 * value into a declared field of the same name, when such a field exists.
 */
package com.priberio.sdk.pojo;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.HashMap;

/**
 *  商品信息
 */
public class Product implements Serializable {
    public String id;
    // 查询次数
    public String searchCount;
    public String scanType = "";
    public String checkResult = "";
    // 查询商品名
    public String name;
    public String tid;
    public String cid;
    // 商品省份
    public String province;
    // 商品单位
    public String unit;
    // 商品规格
    public String spacing;
    // 商品日期
    public String date;
    public String content;

    public String code;
    public String counterfeit;
    public String risk;
    public String adrCount;
    public String suntechkey;
    public String codetype;
    public String companyId;
    // 图片url
    public String imageUrl;
    // 质量保证
    public String quality = "";
    // 商品经度
    public String location_x;
    // 商品纬度
    public String location_y;
    // 商品详细地址
    public String location_adr;
    public String expandinfo;
    // 积分
    public String scan_integral;
    // 是否允许流转
    public String interflow;
    // 照片路径
    public String photopath;

    public String result;

    /**
     * Keeps every value passed to addValue, including values whose BeanProperty has no matching
     * field.
     */
    private HashMap<BeanProperty, String> beanValues = new HashMap<BeanProperty, String>();

    public static enum ScanType {
        NULL(""), SCAN("0"), CHECK_1("1"), CHECK_2("2"), CHECK_3("3"), CHECK_4("4");
        public String value;

        ScanType(String input) {
            this.value = input;
        }
    }

    public static enum CheckResult {
        /**
         * The value strings are what other code compares against, e.g. SdkVerifier compares
         * counterfeit with FAIL.value ("1").
         */
        SUCCESS_0("0"), FAIL("1"), TOOBIG("2"), SUCCESS_6("6"), CODECOPY("9");
        public String value;

        CheckResult(String input) {
            this.value = input;
        }
    }

    public static enum CodeType {
        ONE("0"), MORE("1");
        public String value;

        CodeType(String input) {
            this.value = input;
        }

    }


    public static enum ResultType {
        Normal, BlackList, NoItem, Abnormal, ReadFail, NoInfo
    }

    // 扫描模式
    public int scanMode;

    // 变量列表
    public static enum BeanProperty {
        /**
         * Only id, name, searchCount, unit and date match declared fields of Product; values for
         * the other constants are kept only in beanValues.
         */
        id,
        photos, // 图片
        name, // 商品名
        searchCount, // 查询次数
        type, // 商品种类
        level, // 商品等级
        qcadr, // 产地
        unit, // 规格
        date,
        batch,
        price, // 价格
        locus // 轨迹
    }

    public void addValue(BeanProperty property, String value) {
        // Null and any casing of the text "null" become an empty string, so addValue(name, "NULL")
        // stores "" in both the map and the name field.
        if ((value == null) || "null".equalsIgnoreCase(value)) {
            value = "";
        }
        // The map is updated first, so the value is kept even when the reflective write below
        // fails.
        beanValues.put(property, value);
        try {
            Field field = Product.class.getDeclaredField(property.toString());
            field.setAccessible(true);
            // The five matching fields are all Strings, so they fall through to field.set; the
            // primitive branches parse the text first.
            if (field.getType() == int.class) {
                field.setInt(this, Integer.valueOf(value));
            } else if (field.getType() == byte.class) {
                field.setByte(this, Byte.valueOf(value));
            } else if (field.getType() == short.class) {
                field.setShort(this, Short.valueOf(value));
            } else if (field.getType() == long.class) {
                field.setLong(this, Long.valueOf(value));
            } else if (field.getType() == boolean.class) {
                field.setBoolean(this, Boolean.valueOf(value));
            } else if (field.getType() == char.class) {
                field.setChar(this, (char) Integer.valueOf(value).intValue());
            } else if (field.getType() == float.class) {
                field.setFloat(this, Float.valueOf(value));
            } else if (field.getType() == double.class) {
                field.setDouble(this, Double.valueOf(value));
            } else {
                field.set(this, value);
            }
        } catch (NoSuchFieldException e) {

        } catch (SecurityException e) {

        } catch (NumberFormatException e) {

        } catch (IllegalArgumentException e) {

        } catch (IllegalAccessException e) {

        }
    }
}
