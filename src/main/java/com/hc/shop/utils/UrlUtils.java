/*
 * Splits a URL string on "?" into a path and a query, then turns the query's "&"-separated
 * "key=value" pairs into a map.
 */
package com.hc.shop.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * 请求地址解析
 *
 */
public class UrlUtils {

    /**
     * http://localhost:8080/jsbridge?username=demo ---> http://localhost:8080/jsbridge
     * 没有参数时返回 null
     * @param url
     * @return
     */
    public static String extractPath(String url) {
        // The path is returned lowercased, whereas extractQuery keeps the original case.
        String lowerUrl = url.trim().toLowerCase(); // 统一转为小写
        String[] arr = lowerUrl.split("[?]");
        if (lowerUrl.length() > 0 && arr.length > 1 && arr[0] != null) {
            return arr[0];
        }
        return null;
    }

    /**
     * http://localhost:8080/jsbridge?username=demo
     * --->
     * username=demo
     * @param url
     * @return
     */
    private static String extractQuery(String url) {
        String trimmedUrl = url.trim(); // 保留原始大小写
        String[] arr = trimmedUrl.split("[?]");
        // Only the text between the first and second "?" is returned. For example, "a?x=1?y=2"
        // gives "x=1".
        if (trimmedUrl.length() > 1 && arr.length > 1 && arr[1] != null) {
            return arr[1];
        }
        return null;
    }

    /**
     * http://localhost:8080/jsbridge?username=demo&test=ddd
     * --->
     * extractQuery:
     * username=demo&test=ddd
     * keyValuePairs:
     * ["username=demo","test=ddd"]
     * key:
     * "username"
     * value:
     * demo
     * @param url
     * @return
     */
    public static Map<String, String> parseQueryParams(String url) {
        Map<String, String> map = new HashMap<>();

        // Keys come back lowercased, and a repeated key keeps its last value.
        String query = extractQuery(url);
        if (query != null) {
            String[] keyValuePairs = query.split("[&]");

            String key;
            String value;
            for (final String pair : keyValuePairs) {
                // "k=v=w" stores "v" and drops the rest. "k=" splits to ["k"] and falls to the
                // else branch.
                String[] arr = pair.split("[=]");
                if (arr.length > 1) {
                    key = arr[0].toLowerCase();
                    value = arr[1];
                    map.put(key, value);
                } else {
                    // Empty pairs from "&&" split to [""] and are skipped, whereas a bare "flag"
                    // is stored with an empty value.
                    if (arr.length > 0 && !arr[0].isEmpty()) {
                        key = arr[0].toLowerCase();
                        map.put(key, "");
                    }

                }
            }
        }

        return map;
    }

}
