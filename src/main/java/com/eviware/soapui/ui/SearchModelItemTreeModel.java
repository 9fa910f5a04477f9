/*
 * A TreeModel that computes children afresh on every call from each item's getChildren, so nothing
 * is cached. The filter is applied first, then the search. Because the tree learns of changes only
 * through events, setSearchText sends a structure change for the root to every listener. getPath
 * walks the same shown children to locate an item. The root itself is always present.
 */
package com.eviware.soapui.ui;

import com.eviware.soapui.model.ModelItem;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

/**
 * The items the filter takes; while a search text is set, only those whose name holds it and their parents.
 */
public class SearchModelItemTreeModel implements TreeModel {
	private final ModelItem root;
	private final ApisNavigatorTree.ProjectModelFilter filter;
	private final List<TreeModelListener> listeners = new ArrayList<>();
	/**
	 * Held lower-cased; null means no search.
	 */
	private String searchText;

	public SearchModelItemTreeModel(ModelItem root, ApisNavigatorTree.ProjectModelFilter filter) {
		this.root = root;
		this.filter = filter;
	}

	/**
	 * Null shows every item again; either way the tree is rebuilt.
	 */
	public void setSearchText(String text) {
		// Lower-casing both sides makes the match case-insensitive, so "User" finds "/users".
		searchText = text == null ? null : text.toLowerCase();
		// An event on the root path tells the tree that its whole structure changed.
		TreeModelEvent event = new TreeModelEvent(this, new Object[]{root});
		for (TreeModelListener listener : listeners) {
			listener.treeStructureChanged(event);
		}
	}

	/**
	 * Depth-first through shown children only, so an item hidden by the filter or search gives
	 * null.
	 */
	public TreePath getPath(ModelItem item) {
		return findPath(new TreePath(root), item);
	}

	private TreePath findPath(TreePath path, ModelItem item) {
		// Items are compared by identity, not equals.
		if (path.getLastPathComponent() == item) {
			return path;
		}
		for (ModelItem child : getChildren(path.getLastPathComponent())) {
			TreePath found = findPath(path.pathByAddingChild(child), item);
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	private List<ModelItem> getChildren(Object parent) {
		// The filter runs before isShown, so an item the filter drops is never searched into.
		return ((ModelItem) parent).getChildren().stream().filter(filter::accept).filter(this::isShown)
				.collect(Collectors.toList());
	}

	private boolean isShown(ModelItem item) {
		// An item shows if its name holds the text or any shown child does. Searching "get" shows
		// method "GET", and therefore its resource "/users" and that resource's service. Each call
		// walks the item's whole subtree.
		return searchText == null || item.getName().toLowerCase().contains(searchText) || !getChildren(item).isEmpty();
	}

	@Override
	public Object getRoot() {
		return root;
	}

	@Override
	public Object getChild(Object parent, int index) {
		// The index counts only shown children.
		return getChildren(parent).get(index);
	}

	@Override
	public int getChildCount(Object parent) {
		return getChildren(parent).size();
	}

	@Override
	public boolean isLeaf(Object node) {
		// An item whose children are all hidden is drawn as a leaf.
		return getChildCount(node) == 0;
	}

	/**
	 * Edits from the tree are ignored.
	 */
	@Override
	public void valueForPathChanged(TreePath path, Object newValue) {
	}

	@Override
	public int getIndexOfChild(Object parent, Object child) {
		// Gives -1 for a child not currently shown.
		return getChildren(parent).indexOf(child);
	}

	@Override
	public void addTreeModelListener(TreeModelListener listener) {
		listeners.add(listener);
	}

	@Override
	public void removeTreeModelListener(TreeModelListener listener) {
		listeners.remove(listener);
	}
}
