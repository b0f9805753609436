// Stand-in for Facebook SDK 3 com.facebook.Response: the stand-in server's answer to a Request.
package com.facebook;

import com.facebook.model.GraphObject;

public class Response {
	private final GraphObject graphObject;
	private final FacebookRequestError error;

	Response(GraphObject graphObject, FacebookRequestError error) {
		this.graphObject = graphObject;
		this.error = error;
	}

	public final GraphObject getGraphObject() { return graphObject; }
	public final FacebookRequestError getError() { return error; }
}
