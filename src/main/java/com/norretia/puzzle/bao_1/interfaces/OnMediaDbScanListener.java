/*
 * Callback delivering one MediaBucket when a media database scan finishes.
 */
package com.norretia.puzzle.bao_1.interfaces;

import com.norretia.puzzle.bao_1.others.MediaBucket;

public interface OnMediaDbScanListener {
	void onMediaDbScanFinish(MediaBucket bucketItem);
}
