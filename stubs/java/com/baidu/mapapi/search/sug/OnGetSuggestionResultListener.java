// Stand-in for the Baidu Map SDK (com.baidu.mapapi, not served here; native anyway): receives suggestion results.
package com.baidu.mapapi.search.sug;

public interface OnGetSuggestionResultListener {
    void onGetSuggestionResult(SuggestionResult result);
}
