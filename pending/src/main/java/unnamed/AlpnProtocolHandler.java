/*
 * Acts as the invocation handler of a dynamic proxy that negotiates an application protocol purely
 * by method name. It reports support, records an unsupported signal, and hands out its protocol
 * list. It picks a protocol from a peer's offer, and records a protocol chosen elsewhere.
 * selectedProtocol and unsupported hold what these calls leave behind for the caller to read. Any
 * call matching none of these names falls through to a reflective call on the handler itself.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public final class AlpnProtocolHandler implements InvocationHandler {
    public final ArrayList protocols;
    public String selectedProtocol;
    public boolean unsupported;

    public AlpnProtocolHandler(ArrayList arrayList) {
        this.protocols = arrayList;
    }

    @Override // java.lang.reflect.InvocationHandler
    public final Object invoke(Object obj, Method method, Object[] objArr) throws IllegalAccessException,
            InvocationTargetException {
        String name = method.getName();
        Class<?> returnType = method.getReturnType();
        // A dynamic proxy passes null for calls with no arguments, so this is normalized before
        // the length checks below run.
        if (objArr == null) {
            objArr = ArrayConstants.EMPTY_ARGS;
        }
        if (name.equals("supports") && Boolean.TYPE == returnType) {
            return Boolean.TRUE;
        }
        if (name.equals("unsupported") && Void.TYPE == returnType) {
            this.unsupported = true;
            return null;
        }
        boolean isProtocols = name.equals("protocols");
        ArrayList arrayList = this.protocols;
        if (isProtocols && objArr.length == 0) {
            return arrayList;
        }
        if ((name.equals("selectProtocol") || name.equals("select")) && String.class == returnType && objArr.length == 1) {
            Object obj2 = objArr[0];
            if (obj2 instanceof List) {
                List list = (List) obj2;
                int size = list.size();
                // The peer's order wins: the first offered entry also present in protocols is
                // taken. For example, ours [h2, http/1.1] and offered [spdy/3, http/1.1] give
                // http/1.1. With no match, the first of ours is used, which throws
                // IndexOutOfBoundsException when protocols is empty.
                for (int i = 0; i < size; i++) {
                    if (arrayList.contains(list.get(i))) {
                        String str = (String) list.get(i);
                        this.selectedProtocol = str;
                        return str;
                    }
                }
                String str2 = (String) arrayList.get(0);
                this.selectedProtocol = str2;
                return str2;
            }
        }
        if ((!name.equals("protocolSelected") && !name.equals("selected")) || objArr.length != 1) {
            return method.invoke(this, objArr);
        }
        this.selectedProtocol = (String) objArr[0];
        return null;
    }
}
