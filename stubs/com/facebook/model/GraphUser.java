// Stand-in for Facebook SDK 3 com.facebook.model.GraphUser (see com.facebook.FacebookStandIn).
package com.facebook.model;

public interface GraphUser extends GraphObject {
	String getId();
	String getName();
	String getFirstName();
	String getLastName();
	String getUsername();
}
