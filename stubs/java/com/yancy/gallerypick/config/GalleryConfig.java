// Stand-in for GalleryPick (not served by any registry): the picker's settings, built and later changed through one Builder.
package com.yancy.gallerypick.config;

import com.yancy.gallerypick.inter.IHandlerCallBack;
import com.yancy.gallerypick.widget.GlideImageLoader;

import java.util.ArrayList;
import java.util.List;

public class GalleryConfig {

    private final Builder builder;

    private GalleryConfig(Builder builder) {
        this.builder = builder;
    }

    public Builder getBuilder() {
        return builder;
    }

    public IHandlerCallBack getIHandlerCallBack() {
        return builder.iHandlerCallBack;
    }

    public static class Builder {
        /**
         * Only iHandlerCallBack is read in this stub. The other settings have no effect here,
         * whereas GalleryPick uses them to load images, cap the number of picks and offer the
         * camera.
         */
        GlideImageLoader imageLoader;
        IHandlerCallBack iHandlerCallBack;
        String provider;
        List<String> pathList = new ArrayList<>();
        boolean multiSelect;
        int maxSize = 1;
        boolean isShowCamera;
        String filePath;
        boolean multiSelectNumber;
        boolean isOpenCamera;

        public Builder imageLoader(GlideImageLoader imageLoader) {
            this.imageLoader = imageLoader;
            return this;
        }

        public Builder iHandlerCallBack(IHandlerCallBack iHandlerCallBack) {
            this.iHandlerCallBack = iHandlerCallBack;
            return this;
        }

        public Builder provider(String provider) {
            this.provider = provider;
            return this;
        }

        public Builder pathList(List<String> pathList) {
            this.pathList = pathList;
            return this;
        }

        public Builder multiSelect(boolean multiSelect) {
            this.multiSelect = multiSelect;
            return this;
        }

        public Builder multiSelect(boolean multiSelect, int maxSize) {
            this.multiSelect = multiSelect;
            this.maxSize = maxSize;
            return this;
        }

        public Builder isShowCamera(boolean isShowCamera) {
            this.isShowCamera = isShowCamera;
            return this;
        }

        public Builder filePath(String filePath) {
            this.filePath = filePath;
            return this;
        }

        public Builder multiSelectNumber(boolean multiSelectNumber) {
            this.multiSelectNumber = multiSelectNumber;
            return this;
        }

        public Builder isOpenCamera(boolean isOpenCamera) {
            this.isOpenCamera = isOpenCamera;
            return this;
        }

        public GalleryConfig build() {
            return new GalleryConfig(this);
        }
    }
}
