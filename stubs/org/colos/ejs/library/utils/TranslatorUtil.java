/*
 * Stand-in for the simulation library's translator tool. The program asks that it not be loaded
 * (OSPRuntime.loadTranslatorTool is false) and sets its texts itself, so it holds nothing.
 */
package org.colos.ejs.library.utils;

public class TranslatorUtil {
}
