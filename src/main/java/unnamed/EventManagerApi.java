/*
 * Package-private interface declaring no methods, so implementing it adds no obligations.
 */
package unnamed;

interface EventManagerApi {
}
