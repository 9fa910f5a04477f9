/*
 * Receives the current search text on each edit, or the end of the search once the text is empty.
 */
package com.welvitro.ready.util.search;

public interface SearchStateListener {
	void search(String text);

	void searchFinished();
}
