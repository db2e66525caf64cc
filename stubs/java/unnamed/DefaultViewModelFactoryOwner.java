// Stand-in for lifecycle's HasDefaultViewModelProviderFactory: `e` gives the default creation extras.
package unnamed;

public interface DefaultViewModelFactoryOwner {
    Object e();
}
