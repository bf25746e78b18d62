// Stand-in for GMS Api.ApiOptions (no member is used).
package v2;

public interface a_2 {
}
