package app.common.lib.tool.log;

import app.log.AppLog;

/**
 * The older screens' name for the app's log helpers (info, debug, ...).
 */
public class LogUtils extends AppLog {
}
