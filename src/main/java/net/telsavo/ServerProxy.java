package net.telsavo;

public class ServerProxy {
    /**
     * Registers a TelsaVoHandler on the Forge event bus.
     */
    public void init() {
        TelsaVoHandler.register();
    }
}
