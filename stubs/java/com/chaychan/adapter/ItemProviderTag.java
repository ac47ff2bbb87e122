// Stand-in for chaychan MultipleItemRvAdapter (not served by any registry): names a provider's view type and row layout.
package com.chaychan.adapter;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ItemProviderTag {

    int viewType();

    int layout();
}
