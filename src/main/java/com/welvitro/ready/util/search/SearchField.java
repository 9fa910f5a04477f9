/*
 * Turns each insertion into or removal from its text into a search for the whole current text, and
 * signals that the search is finished once the text is empty.
 */
package com.welvitro.ready.util.search;

import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Searches as the text changes; clearing the text finishes the search.
 */
public class SearchField extends JTextField {
	public SearchField(SearchStateListener listener) {
		getDocument().addDocumentListener(new DocumentListener() {
			@Override
			public void insertUpdate(DocumentEvent e) {
				changed();
			}

			@Override
			public void removeUpdate(DocumentEvent e) {
				changed();
			}

			@Override
			public void changedUpdate(DocumentEvent e) {
			}

			private void changed() {
				// Deleting the last character fires removeUpdate with empty text, so clearing the
				// field always ends in searchFinished and never in a search for the empty string.
				if (getText().isEmpty()) {
					listener.searchFinished();
				} else {
					listener.search(getText());
				}
			}
		});
	}
}
