package app.config;
import com.google.protobuf.*;
public final class AuthConfig extends GeneratedMessageLite<AuthConfig, AuthConfig.Builder> implements MessageLiteOrBuilder {
  private static final AuthConfig DEFAULT_INSTANCE = new AuthConfig();
  static { GeneratedMessageLite.registerDefaultInstance(AuthConfig.class, DEFAULT_INSTANCE); }
  public static AuthConfig getDefaultInstance(){return DEFAULT_INSTANCE;}
  public static Builder newBuilder(AuthConfig p){return DEFAULT_INSTANCE.createBuilder(p);}
  public static final class Builder extends GeneratedMessageLite.Builder<AuthConfig, Builder> implements MessageLiteOrBuilder { private Builder(){super(DEFAULT_INSTANCE);} }
  @Override protected final Object dynamicMethod(MethodToInvoke m, Object a, Object b){ switch(m){case NEW_MUTABLE_INSTANCE: return new AuthConfig(); case NEW_BUILDER: return new Builder(); case BUILD_MESSAGE_INFO: return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null); case GET_DEFAULT_INSTANCE: return DEFAULT_INSTANCE; case GET_PARSER: return new DefaultInstanceBasedParser<AuthConfig>(DEFAULT_INSTANCE); case GET_MEMOIZED_IS_INITIALIZED: return (byte)1; default: return null;} }
}
