// Stand-in for a player-controls interface, only what app/core/Wrapper.kt needs: a type for WrapperInternals to implement.
package app.core

interface PlayerControls
