// Stand-in for an obfuscated three-argument function type, only the member app/chat3/RemainingCountFunction.java implements.
package N6;

public interface n_2 {
    Object invoke(Object p1, Object p2, Object p3);
}
