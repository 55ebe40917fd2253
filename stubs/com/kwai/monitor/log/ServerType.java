/*
 * Stand-in for Kuaishou's ad-tracking SDK (see TurboAgent): the kind of game server.
 */
package com.kwai.monitor.log;

public enum ServerType {
	MixtureServer
}
