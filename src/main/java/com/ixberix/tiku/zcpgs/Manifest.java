/*
 * Holds the package-scoped JPUSH_MESSAGE permission name as a constant.
 */
package com.ixberix.tiku.zcpgs;

public final class Manifest {
	public static final class permission {
		public static final String JPUSH_MESSAGE = "com.ixberix.tiku.zcpgs.permission.JPUSH_MESSAGE";
	}
}
