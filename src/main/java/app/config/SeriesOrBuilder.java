package app.config;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * The type StoryList and ItemPage hand out their Series items as, so Series implements it.
 */
public interface SeriesOrBuilder extends MessageLiteOrBuilder {
}
