// Stand-in for Kotlin's one-argument function type.
package ma;
public interface l_2 { Object b(Object p); }
