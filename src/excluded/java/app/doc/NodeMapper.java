/*
 * One Function class whose kind picks the mapping, so callers can pass it to streams and maps
 * without separate classes. The kinds copy NodeWrapper and ShortRecord values, pick fields a and b
 * from pair objects, run node queries on F_2 nodes, format dates, create maps and wrappers, and
 * read map entry values. Each query that opens a cursor calls V on it before returning. Any kind
 * not matched, including values above 28, reads field b of a pd.v_2.
 */
package app.doc;

import Cd.v_2;

import Dd.F_2;
import Dd.M_2;
import Dd.f0_2;
import Dd.h0_2;
import Dd.v0_2;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.Function;
import java.util.stream.Stream;

import org.w3c.dom.DocumentFragment;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import pd.w_2;

import yd.B_2;
import yd.E_2;

public final class NodeMapper implements Function {
    public final int kind;

    public NodeMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return new app.doc.NodeWrapper((app.doc.NodeWrapper) obj);
            case 1:
                return new app.doc.ShortRecord((app.doc.ShortRecord) obj);
            case 2:
                return ((v_2) obj).a;
            case 3:
                return ((v_2) obj).b;
            case 4:
                return ((v_2) obj).a;
            case 5:
                return ((v_2) obj).b;
            case 6: {
                F_2 node = (F_2) obj;
                return null;
            }
            case 7: {
                F_2 node = (F_2) obj;
                boolean hasChildren = false;
                // Only nodes whose c() is 1 open a cursor; every other node reports false.
                if (node.c() == 1) {
                    Dd.k cursor = node.d();
                    hasChildren = cursor.b.K();
                    cursor.V();
                }
                return Boolean.valueOf(hasChildren);
            }
            case 8:
                return M_2.K((F_2) obj);
            case 9: {
                F_2 node = (F_2) obj;
                // Types 3, 4, 7 and 8 give 0, types 5, 6, 10 and 12 throw, and every other type is
                // counted.
                switch (node.c()) {
                    case 3:
                    case 4:
                    case 7:
                    case 8:
                        return 0;
                    case 5:
                    case 6:
                    case 10:
                    case 12:
                        throw new RuntimeException("Not impl");
                    default:
                        ((h0_2) node).s();
                        int count = ((h0_2) node).D();
                        // With fewer than two, the count itself is the answer; for example a count
                        // of 1 returns 1 without consulting the owner's w and x trackers.
                        if (count < 2) {
                            return Integer.valueOf(count);
                        }
                        f0_2 owner = node.f();
                        int firstPosition = owner.w.b(node, 0);
                        int secondPosition = owner.x.b(node, 0);
                        // The index comes from whichever of w and x reports the smaller position
                        // for this node. When both report the same position they are swapped
                        // afterwards, so the next call consults them in the other order.
                        int index = firstPosition <= secondPosition ? owner.w.d(node) : owner.x.d(node);
                        if (firstPosition == secondPosition) {
                            A0.k swap = owner.w;
                            owner.w = owner.x;
                            owner.x = swap;
                        }
                        return Integer.valueOf(index);
                }
            }
            case 10:
                return M_2.u((F_2) obj);
            case 11: {
                F_2 node = (F_2) obj;
                switch (node.c()) {
                    case 3:
                    case 4:
                    case 7:
                    case 8:
                        return null;
                    case 5:
                    case 6:
                    case 10:
                    case 12:
                        throw new RuntimeException("Not impl");
                    default:
                        Dd.k cursor = node.d();
                        Object result = null;
                        v0_2 entry;
                        // Without L the cursor moves with N and its i() entry is used. With L the
                        // cursor moves to b.j at 0, keeps the current node and steps with d0, and
                        // that node becomes the result only when no entry follows.
                        if (!cursor.b.L()) {
                            cursor.N();
                            entry = cursor.i();
                        } else {
                            cursor.M(cursor.b.j, 0);
                            F_2 current = cursor.l();
                            cursor.d0();
                            entry = cursor.i();
                            if (entry == null) {
                                result = current;
                            }
                        }
                        if (result == null && entry != null) {
                            // Follows the b links to the last entry of the chain and returns it.
                            while (true) {
                                v0_2 next = entry.b;
                                if (next == null) {
                                    break;
                                }
                                entry = next;
                            }
                            result = entry;
                        }
                        cursor.V();
                        return (Node) result;
                }
            }
            case 12:
                return M_2.L((F_2) obj);
            case 13: {
                int count = 0;
                Dd.k cursor = ((F_2) obj).d();
                // Counts the steps until h0 reports false, so the result is the number of
                // successful advances from the node's starting cursor.
                while (cursor.h0()) {
                    count++;
                }
                cursor.V();
                return Integer.valueOf(count);
            }
            case 14: {
                Node child = M_2.J((F_2) obj);
                // Starts from the J result and advances with M_2.K until it reaches a node whose
                // c() is 1, returning null if the chain ends first.
                while (child != null) {
                    F_2 childNode = (F_2) child;
                    if (childNode.c() == 1) {
                        return (Element) child;
                    }
                    child = M_2.K(childNode);
                }
                return null;
            }
            case 15:
                return M_2.N((F_2) obj);
            case 16: {
                Dd.k cursor = ((F_2) obj).f().D();
                cursor.f();
                F_2 fragment = cursor.l();
                cursor.V();
                return (DocumentFragment) fragment;
            }
            case 17:
                return M_2.M((F_2) obj);
            case 18:
                return M_2.O((F_2) obj);
            case 19:
                return M_2.J((F_2) obj);
            case 20:
                return Stream.of((String[]) obj);
            case 21: {
                // Locale.ROOT keeps the digits ASCII whatever the device locale is; a new
                // formatter is built per call because SimpleDateFormat is not thread-safe.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ROOT);
                simpleDateFormat.setTimeZone(w_2.a);
                return simpleDateFormat.format((Date) obj);
            }
            case 22:
                return new WeakHashMap();
            case 23:
                return new gc.e_2((String) obj);
            case 24:
                return ((mc.f_2) obj).a;
            case 25:
                return ((mc.f_2) obj).toString();
            case 26: {
                E_2 value = (E_2) obj;
                // B_2 values use b() instead of toString, and a null string becomes empty, so this
                // mapping never returns null.
                String string = value instanceof B_2 ? ((B_2) value).b() : value.toString();
                return string == null ? "" : string;
            }
            case 27:
                // Reads the entry value as a pd.g_2; the next kind reads it as a String instead.
                return (pd.g_2) ((Map.Entry) obj).getValue();
            case 28:
                return (String) ((Map.Entry) obj).getValue();
            default:
                return ((pd.v_2) obj).b;
        }
    }
}
