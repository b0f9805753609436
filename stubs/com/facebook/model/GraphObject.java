// Stand-in for Facebook SDK 3 com.facebook.model.GraphObject (see com.facebook.FacebookStandIn).
package com.facebook.model;

import org.json.JSONObject;

public interface GraphObject {
	JSONObject getInnerJSONObject();
	Object getProperty(String propertyName);
}
