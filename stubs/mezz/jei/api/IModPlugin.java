// Stand-in for JEI's IModPlugin (host stand-in, not JEI): a plugin told when the runtime is ready.
package mezz.jei.api;

public interface IModPlugin {
    default void onRuntimeAvailable(IJeiRuntime jeiRuntime) {}
}
