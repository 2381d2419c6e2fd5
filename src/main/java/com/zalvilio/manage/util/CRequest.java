/*
 * Pulls the page part and the query parameters out of a URL string by splitting on '?', '&' and
 * '='. No percent-decoding is done. URLRequest is the main entry point and relies on
 * TruncateUrlPage for the query text.
 */
package com.zalvilio.manage.util;

import java.util.HashMap;
import java.util.Map;

/**
 * 解析URL请求链接
 */
public class CRequest {
    /**
     * Returns the lowercased text before the first '?', or null when there is no query text. For
     * example, "A/b?x=1" gives "a/b", but "a/b?" gives null because split drops the trailing empty
     * piece.
     */
    public static String UrlPage(String strURL){
        String strPage = null;
        String[] arrSplit = null;

        strURL = strURL.trim().toLowerCase();

        arrSplit = strURL.split("[?]");
        if (strURL.length() > 0) {
            if (arrSplit.length > 1) {
                if (arrSplit[0] != null) {
                    strPage = arrSplit[0];
                }
            }
        }

        return strPage;
    }

    private static String TruncateUrlPage(String strURL){
        String strAllParam = null;
        String[] arrSplit = null;

        strURL = strURL.trim();

       // Only the text between the first and second '?' is kept as the query, and its case is
       // preserved.
       arrSplit = strURL.split("[?]");
        if (strURL.length()>1) {
            if (arrSplit.length > 1) {
                if (arrSplit[1] != null) {
                    strAllParam = arrSplit[1];
                }
            }
        }

        return strAllParam;
    }



    public static Map<String, String> URLRequest(String URL) {
        Map<String, String> mapRequest = new HashMap<String, String>();

        String[] arrSplit = null;

        String strUrlParam = TruncateUrlPage(URL);
        if (strUrlParam == null) {
            return mapRequest;
        }
        //每个键值为一组
        arrSplit = strUrlParam.split("[&]");
        for (String strSplit : arrSplit) {
            String[] arrSplitEqual = null;
            // For "k=v=w" only "v" is stored, and a bare "k" maps to "". Empty pieces from "&&"
            // are skipped, and a later duplicate key overwrites an earlier one. URL must be
            // non-null, since TruncateUrlPage calls trim on it.
            arrSplitEqual = strSplit.split("[=]");

            //解析出键值
            if (arrSplitEqual.length > 1) {
                //正确解析
                mapRequest.put(arrSplitEqual[0], arrSplitEqual[1]);

            } else {
                if (!arrSplitEqual[0].isEmpty()) {
                    //只有参数没有值，值记为空
                    mapRequest.put(arrSplitEqual[0], "");
                }
            }
        }
        return mapRequest;

    }



}
