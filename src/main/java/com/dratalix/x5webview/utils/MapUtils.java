/*
 * Turns an AMap location fix into a JSON string: coordinates and address fields on success, empty
 * coordinate strings on failure.
 */
package com.dratalix.x5webview.utils;

import com.amap.api.location.AMapLocation;
import com.google.gson.JsonObject;

public class MapUtils {		
		 /**
		  * Returns null for a null location, so callers must check before using the string; being
		  * static synchronized, concurrent calls run one at a time.
		  */
		 public synchronized static String getLocationStr(AMapLocation location){
		    	if (null == location) {
		            return null;
		        }
		        //errCode等于0代表定位成功，其他的为定位失败，具体的可以参照官网定位错误码说明
		        JsonObject jsonObject = new JsonObject();
		        if(location.getErrorCode() == AMapLocation.LOCATION_SUCCESS){
		            jsonObject.addProperty("longitude", location.getLongitude());//获取经度
		            jsonObject.addProperty("latitude", location.getLatitude());//获取纬度
		            jsonObject.addProperty("country",location.getCountry());//国家信息
		            jsonObject.addProperty("province", location.getProvince());//省信息
		            jsonObject.addProperty("city", location.getCity());//城市信息
		            jsonObject.addProperty("district", location.getDistrict());//城区信息
		            jsonObject.addProperty("address", location.getAddress());
		        } else {
		            //定位失败
		            jsonObject.addProperty("longitude", "");
		            jsonObject.addProperty("latitude", "");
		        }
		        return jsonObject.toString();
		    }
}
