// Stand-in for a consumer.
package u5;
public interface h_2 { void c(Object v); }
