/*
 * Empty abstract class that only places ResultUtils in the inheritance chain.
 */
package app.util;

import app.deviceinfo.ResultUtils;

public abstract class ListHelperBase extends ResultUtils {
}
