/*
 * Keys the application's map of analytics trackers; it has one constant, APP_TRACKER.
 */
package game.jungle.com;

public enum TrackerId {   
	APP_TRACKER
}
