/*
 * A tree node that yields its model item; ModelItem returns itself.
 */
package com.eviware.soapui.model.tree;

import com.eviware.soapui.model.ModelItem;

public interface SoapUITreeNode {
	ModelItem getModelItem();
}
