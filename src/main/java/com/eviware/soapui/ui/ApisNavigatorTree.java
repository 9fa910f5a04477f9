/*
 * A JTree over a SearchModelItemTreeModel of the workspace. The root row shows the given name, and
 * every other row shows its item's name. Each cell's renderer component is handed to the component
 * marker after the default renderer has set it up. A search change that rebuilds the rows needs
 * restoreNodeExpansion called again.
 */
package com.eviware.soapui.ui;

import com.eviware.soapui.model.ModelItem;
import com.welvitro.ready.util.search.ComponentMarker;

import java.awt.Component;

import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;

/**
 * The workspace's items as a tree that starts expanded; the filter picks the items shown.
 */
public class ApisNavigatorTree extends JTree {
	/**
	 * Shown on the root row in place of the workspace's own name.
	 */
	private final String rootName;

	public interface ProjectModelFilter {
		boolean accept(ModelItem item);
	}

	public ApisNavigatorTree(ModelItem workspace, String rootName, ProjectModelFilter filter, ComponentMarker componentMarker) {
		super(new SearchModelItemTreeModel(workspace, filter));
		this.rootName = rootName;
		setCellRenderer(new DefaultTreeCellRenderer() {
			@Override
			public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected, boolean expanded,
				boolean leaf, int row, boolean hasFocus) {
				super.getTreeCellRendererComponent(tree, value, selected, expanded, leaf, row, hasFocus);
				// Runs after super, so the marker sees the label already set for this cell.
				componentMarker.markIfContains(this);
				return this;
			}
		});
		restoreNodeExpansion();
	}

	@Override
	public String convertValueToText(Object value, boolean selected, boolean expanded, boolean leaf, int row, boolean hasFocus) {
		return value == getModel().getRoot() ? rootName : ((ModelItem) value).getName();
	}

	/**
	 * Expands every node, as the tree starts.
	 */
	public void restoreNodeExpansion() {
		// getRowCount grows as rows open, so one pass also reaches the children just shown.
		// Expanding row 0 shows projects at rows 1 and 2, expanding row 1 inserts its services
		// after it, and the loop goes on through them.
		for (int i = 0; i < getRowCount(); i++) {
			expandRow(i);
		}
	}

	/**
	 * Selects the row and scrolls it into view.
	 */
	public void selectRowInCurrentProject(int row) {
		setSelectionRow(row);
		scrollRowToVisible(row);
	}
}
