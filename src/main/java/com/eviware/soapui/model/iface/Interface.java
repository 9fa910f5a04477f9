/*
 * Marks model items that are service interfaces, such as RestService.
 */
package com.eviware.soapui.model.iface;

import com.eviware.soapui.model.ModelItem;

public interface Interface extends ModelItem {
}
