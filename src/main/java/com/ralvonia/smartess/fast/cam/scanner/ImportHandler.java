/*
 * Handler that acts on ImportPic's lists by message code. Code 0 shows the bottom links and code 1
 * shows the side app icons, each only when its list is non-empty. Other codes are ignored.
 */
package com.ralvonia.smartess.fast.cam.scanner;

import android.os.Handler;
import android.os.Message;

class ImportHandler extends Handler {

	final ImportPic importPic;

	ImportHandler(ImportPic act){
		importPic=act;

	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
			case 0:

				if (importPic.bottomItems.size() > 0) {

					importPic.showBottomLinks(importPic.bottomItems);
				}

				break;

			case 1:
				if (importPic.sideItems.size() > 0) {

					importPic.showNewAppIcon(importPic.sideItems);
				}

				break;

		}
	}
}
