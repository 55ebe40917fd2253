package com.cylatix.sdk;

import android.content.Intent;

/**
 * Lifecycle hooks of the game's Activity; each does nothing unless overridden.
 */
public class ActivityCallbackAdapter {
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	public void onStart() {
	}

	public void onPause() {
	}

	public void onResume() {
	}

	public void onNewIntent(Intent intent) {
	}

	public void onStop() {
	}

	public void onDestroy() {
	}

	public void onRestart() {
	}

	/**
	 * HYUPSDK calls each hook once per registered adapter, in the order they were added.
	 */
	public void onRequestPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
	}
}
