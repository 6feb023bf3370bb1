/*
 * Stand-in for the simulation library's video tool. The program asks that it not be loaded
 * (OSPRuntime.loadVideoTool is false), so it holds nothing.
 */
package org.colos.ejs.library.utils;

public class VideoUtil {
}
