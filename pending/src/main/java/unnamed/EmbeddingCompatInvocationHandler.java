/*
 * Reflection proxy handler that hands each call to EmbeddingCompat.Companion.a, passing the proxy,
 * method and arguments unchanged and returning that call's result.
 */
package unnamed;

import androidx.window.embedding.EmbeddingCompat;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

/** Forwards proxied calls to {@link EmbeddingCompat.Companion}. */
public final class EmbeddingCompatInvocationHandler implements InvocationHandler {

     @Override
     public Object invoke(Object proxy, Method methodToCall, Object[] args) {
            
        return EmbeddingCompat.Companion.a(proxy, methodToCall, args); }}
