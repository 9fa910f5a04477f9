package com.eviware.soapui.model;

import com.eviware.soapui.model.tree.SoapUITreeNode;

import java.util.List;

/**
 * An item of the workspace; each item is its own node in the navigator tree.
 */
public interface ModelItem extends SoapUITreeNode {
	String getName();

	/**
	 * The items the tree shows under this one.
	 */
	default List<? extends ModelItem> getChildren() {
		return List.of();
	}

	@Override
	default ModelItem getModelItem() {
		return this;
	}
}
