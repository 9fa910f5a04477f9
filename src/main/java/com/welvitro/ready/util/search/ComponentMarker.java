package com.welvitro.ready.util.search;

import java.awt.Color;

import javax.swing.JLabel;

/**
 * Marks the labels that hold the search text; the tree's renderer asks it for each label it paints.
 */
public class ComponentMarker {
	private String text;

	public void mark(String text) {
		this.text = text.toLowerCase();
	}

	public void unmarkAllMarked() {
		text = null;
	}

	public void markIfContains(JLabel label) {
		if (text != null && label.getText() != null && label.getText().toLowerCase().contains(text)) {
			label.setForeground(Color.RED);
		}
	}
}
