// Stand-in for the Baidu Map SDK (com.baidu.mapapi, not served here; native anyway): place suggestions for a typed
// keyword.
package com.baidu.mapapi.search.sug;

import android.os.Parcel;
import android.os.Parcelable;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;

public class SuggestionResult extends SearchResult {
    private List<SuggestionInfo> suggestionList = new ArrayList<>();

    public List<SuggestionInfo> getAllSuggestions() {
        return suggestionList;
    }

    void setSuggestionList(List<SuggestionInfo> list) {
        suggestionList = list == null ? new ArrayList<SuggestionInfo>() : list;
    }

    /** One suggested place: its name (key), city, district, address, position and id. */
    public static class SuggestionInfo implements Parcelable {
        private String key;
        private String city;
        private String district;
        private String address;
        private LatLng pt;
        private String uid;

        public SuggestionInfo() {
        }

        protected SuggestionInfo(Parcel in) {
            key = in.readString();
            city = in.readString();
            district = in.readString();
            address = in.readString();
            pt = in.readParcelable(LatLng.class.getClassLoader());
            uid = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(key);
            dest.writeString(city);
            dest.writeString(district);
            dest.writeString(address);
            dest.writeParcelable(pt, flags);
            dest.writeString(uid);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<SuggestionInfo> CREATOR = new Creator<SuggestionInfo>() {
            @Override
            public SuggestionInfo createFromParcel(Parcel in) {
                return new SuggestionInfo(in);
            }

            @Override
            public SuggestionInfo[] newArray(int size) {
                return new SuggestionInfo[size];
            }
        };

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getDistrict() {
            return district;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public LatLng getPt() {
            return pt;
        }

        public void setPt(LatLng pt) {
            this.pt = pt;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }
    }
}
