/*
 * Binds ServiceHolder to a plain String result, without any BaseBean wrapper.
 */
package app.text2;

import app.callback.base.ServiceHolder;

public class TextTask extends ServiceHolder<String> {}
