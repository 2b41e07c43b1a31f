#!/bin/sh
# Compiles and starts the VelveVex hub stand-in (stubs/hub/src/hub, main class hub.HubStandIn).
#   stubs/hub/run.sh [HUB OPTIONS...]        compile, then run in the foreground on this host (default bind 0.0.0.0)
#   stubs/hub/run.sh netns [HUB OPTIONS...]  compile, make the test host (network namespace vvhub, veth vvhub0
#                                            10.77.0.1/24 here <-> vvhub1 10.77.0.2/24 inside), start the hub in it
#                                            bound to 10.77.0.2, in the background (needs root; no other machine)
#   stubs/hub/run.sh stop                    stop that hub and remove the namespace and the veth pair
# Hub options: --port 9050 --video-port 9051 --http-port 9052 --code XXXX-XXXX-XXXX-XXXX --hub-id 16HEX
#   --name NAME --game N --state stream,replay,paused,framegen,follow,following,video-problem --records DIR
#   --record-source MP4 --max-records N --video FILE.h264 --fps 30 --video-host HOST --support-case UUID
#   --support-discord NAME --support-problem TEXT --support-service URL --support-token TOKEN (the service stand-in's
#   URL and token, where the hub sends its report of a case the phone hands on) --log FILE
#   (later options win over the defaults below)
set -eu
HERE=$(cd "$(dirname "$0")" && pwd)
ROOT=$(cd "$HERE/../.." && pwd)
OUT="$ROOT/target/hub-classes"
RUN="$ROOT/target/hub-run"
NS=vvhub

compile() {
    mkdir -p "$OUT" "$RUN"
    javac --release 17 -d "$OUT" "$HERE"/src/hub/*.java
}

stop() {
    if [ -f "$RUN/hub.pid" ]; then
        kill "$(cat "$RUN/hub.pid")" 2>/dev/null || true
        rm -f "$RUN/hub.pid"
    fi
    if ip netns list 2>/dev/null | grep -qw "$NS"; then
        ip netns del "$NS"
    fi
    ip link del vvhub0 2>/dev/null || true
}

case "${1:-}" in
stop)
    stop
    echo "hub stand-in stopped, namespace $NS removed"
    ;;
netns)
    shift
    compile
    stop
    ip netns add "$NS"
    ip link add vvhub0 type veth peer name vvhub1
    ip link set vvhub1 netns "$NS"
    ip addr add 10.77.0.1/24 dev vvhub0
    ip link set vvhub0 up
    ip netns exec "$NS" ip addr add 10.77.0.2/24 dev vvhub1
    ip netns exec "$NS" ip link set vvhub1 up
    ip netns exec "$NS" ip link set lo up
    : > "$RUN/hub.out"
    ip netns exec "$NS" java -cp "$OUT" hub.HubStandIn --bind 10.77.0.2 --records "$RUN/records" --log "$RUN/hub.log" \
        "$@" > "$RUN/hub.out" 2>&1 &
    echo $! > "$RUN/hub.pid"
    i=0
    while ! grep -q "hub stand-in on" "$RUN/hub.out" 2>/dev/null; do
        i=$((i + 1))
        if [ $i -gt 100 ] || ! kill -0 "$(cat "$RUN/hub.pid")" 2>/dev/null; then
            cat "$RUN/hub.out" >&2
            stop
            exit 1
        fi
        sleep 0.1
    done
    cat "$RUN/hub.out"
    echo "log: $RUN/hub.log; stop with: $0 stop"
    ;;
*)
    compile
    exec java -cp "$OUT" hub.HubStandIn --records "$RUN/records" --log "$RUN/hub.log" "$@"
    ;;
esac
